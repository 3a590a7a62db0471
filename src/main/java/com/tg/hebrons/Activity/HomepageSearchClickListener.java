/*
 * Search button on Homepage. It locks the window and the button, runs validateInputs, then calls
 * searchBuses when valid is set and hasRoute is true. Otherwise it shows a toast and unlocks. On
 * the searchBuses path the lock stays on, and HomepageTripsCallback re-enables the button.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

class HomepageSearchClickListener implements View.OnClickListener {
    final Homepage homepage;

    HomepageSearchClickListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onClick(View v) {
        this.homepage.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.homepage.searchButton.setEnabled(false);
        this.homepage.validateInputs();
        // valid is read right after validateInputs runs.
        if (this.homepage.valid) {
            if (this.homepage.hasRoute()) {
                this.homepage.searchBuses();
                return;
            }
            Toast.makeText(this.homepage, "No Routes Found", Toast.LENGTH_SHORT).show();
            this.homepage.searchButton.setEnabled(true);
            // Hiding the soft keyboard and clearing FLAG_NOT_TOUCHABLE hands control back to the
            // user.
            this.homepage.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            this.homepage.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return;
        }
        // Invalid-input path: the toast asks for both stations.
        this.homepage.searchButton.setEnabled(true);
        Toast.makeText(this.homepage, "Please select From and To Stations", Toast.LENGTH_SHORT).show();
        this.homepage.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.homepage.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
