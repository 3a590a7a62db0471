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
        // isFirstRun true means the panel is hidden. This opens it only then, and a tap on an open
        // panel does nothing.
        if (activity.isFirstRun) {
            activity.busDetailsInfoLayout.setVisibility(View.VISIBLE);
            activity.lowerArrow.setVisibility(View.VISIBLE);
            activity.upperArrow.setVisibility(View.GONE);
            activity.lowerArrow.setBackgroundResource(R.drawable.dar);
            activity.isFirstRun = false;
        }
    }
}
