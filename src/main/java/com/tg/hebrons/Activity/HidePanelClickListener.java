/*
 * Collapses BusMap's bus details panel, hiding it and the lower arrow and showing the upper arrow
 * instead.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

class HidePanelClickListener implements View.OnClickListener {
    final BusMap activity;

    HidePanelClickListener(final BusMap busMap) {
        this.activity = busMap;
    }

    @Override
    public void onClick(View v) {
        activity.busDetailsInfoLayout.setVisibility(View.GONE);
        activity.lowerArrow.setVisibility(View.GONE);
        activity.upperArrow.setVisibility(View.VISIBLE);
        activity.upperArrow.setBackgroundResource(R.drawable.darr);
        // The show and toggle listeners read this flag before reopening the panel.
        activity.panelHidden = true;
    }
}
