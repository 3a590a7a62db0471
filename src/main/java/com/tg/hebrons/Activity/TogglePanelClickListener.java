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
        // isFirstRun true means the panel is hidden: this tap shows it with the lower arrow,
        // otherwise hides it with the upper arrow. Each branch flips the flag.
        if (activity.isFirstRun) {
            activity.busDetailsInfoLayout.setVisibility(View.VISIBLE);
            activity.lowerArrow.setVisibility(View.VISIBLE);
            activity.upperArrow.setVisibility(View.GONE);
            activity.lowerArrow.setBackgroundResource(R.drawable.dar);
            activity.isFirstRun = false;
        } else {
            activity.busDetailsInfoLayout.setVisibility(View.GONE);
            activity.lowerArrow.setVisibility(View.GONE);
            activity.upperArrow.setVisibility(View.VISIBLE);
            activity.upperArrow.setBackgroundResource(R.drawable.darr);
            activity.isFirstRun = true;
        }
    }
}
