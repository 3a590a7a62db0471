/*
 * Keeps the tab highlight in step with the pager by calling selectTab whenever a page becomes
 * selected, whether by a swipe or a tab click.
 */
package com.tg.sdk.widget;

import android.support.v4.view.ViewPager;

class TabPageListener extends ViewPager.SimpleOnPageChangeListener {

    final SlidingTabLayout tabLayout;

    TabPageListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.selectTab(position);
    }
}
