/*
 * Asks for confirmation before clearing the filters on the ListOfBuses screen. The dialog can also
 * be cancelled with the back key. Yes runs ResetFilterConfirmListener and No runs
 * ResetFilterCancelListener, and both are given this listener so they can reach the screen.
 */
package com.tg.hebrons.Activity;

import android.app.AlertDialog;
import android.view.View;

class ResetFilterClickListener implements View.OnClickListener {
    ResetFilterClickListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(buses);
        builder.setMessage(" Do you really want to reset all the applied filter? ");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ResetFilterConfirmListener(this));
        builder.setNegativeButton("No", new ResetFilterCancelListener(this));
        builder.create().show();
    }

    final ListOfBuses buses;
}
