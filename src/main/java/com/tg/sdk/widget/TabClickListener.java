package com.tg.sdk.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    /**
     * The tab layout whose pager this tab moves.
     */
    final SlidingTabLayout tabLayout;
    final int position;

    TabClickListener(SlidingTabLayout tabLayout, int position) {
        this.tabLayout = tabLayout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The pager's page-change callback then updates the highlight through selectTab.
        tabLayout.viewPager.setCurrentItem(position);
    }
}
