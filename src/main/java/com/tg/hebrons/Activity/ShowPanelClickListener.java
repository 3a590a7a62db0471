package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

class ShowPanelClickListener implements View.OnClickListener {
    final BusMap activity;

    ShowPanelClickListener(final BusMap busMap) {
        this.activity = busMap;
    }

    @Override
    public void onClick(View v) {
        // Opens the panel only while it is hidden; a tap on an open panel does nothing.
        if (activity.panelHidden) {
            activity.busDetailsInfoLayout.setVisibility(View.VISIBLE);
            activity.lowerArrow.setVisibility(View.VISIBLE);
            activity.upperArrow.setVisibility(View.GONE);
            activity.lowerArrow.setBackgroundResource(R.drawable.dar);
            activity.panelHidden = false;
        }
    }
}
