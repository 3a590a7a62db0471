/*
 * Switches BusMap's bus details panel between shown and hidden on each click, using the
 * panelHidden flag to choose the direction and then flipping it.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

class TogglePanelClickListener implements View.OnClickListener {
    final BusMap activity;

    TogglePanelClickListener(final BusMap busMap) {
        this.activity = busMap;
    }

    @Override
    public void onClick(View v) {
        // Shows a hidden panel with the lower arrow, otherwise hides it with the upper arrow.
        if (activity.panelHidden) {
            // This branch repeats the show listener's steps and the other repeats the hide
            // listener's, so all three leave the same views and arrows for a given state.
            activity.busDetailsInfoLayout.setVisibility(View.VISIBLE);
            activity.lowerArrow.setVisibility(View.VISIBLE);
            activity.upperArrow.setVisibility(View.GONE);
            activity.lowerArrow.setBackgroundResource(R.drawable.dar);
            // The flag is set last in each branch, keeping it in step whichever listener handled
            // the previous click.
            activity.panelHidden = false;
        } else {
            activity.busDetailsInfoLayout.setVisibility(View.GONE);
            activity.lowerArrow.setVisibility(View.GONE);
            activity.upperArrow.setVisibility(View.VISIBLE);
            activity.upperArrow.setBackgroundResource(R.drawable.darr);
            activity.panelHidden = true;
        }
    }
}
