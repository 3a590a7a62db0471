/*
 * setViewPager must be called after the pager has its adapter. It builds one TextView tab per
 * page, wires each tab's click to TabClickListener and the pager's page changes to
 * TabPageListener, and then marks the current page. Both listeners call back into the viewPager
 * field or selectTab, so the strip and the pager stay in step whichever side changes.
 */
package com.tg.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one tab per page, titled by the adapter's page title. Tapping a tab
 * selects its page; the tab of the current page takes the indicator color as background.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    LinearLayout tabStrip;
    ViewPager viewPager;
    /**
     * Defaults to a single gray color until setSelectedIndicatorColors is called.
     */
    int[] indicatorColors = {Color.GRAY};
    /**
     * Must be set before setViewPager, because the tab layout params are chosen only while the
     * tabs are built.
     */
    boolean distributeEvenly;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the strip to the full width, which evenly weighted tabs
        // need to share.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSelectedIndicatorColors(int... colors) {
        indicatorColors = colors;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 12dp converted to pixels: at density 2.0 this gives 24 px on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new TabClickListener(this, i));
            // In even mode each tab gets width 0 and weight 1, so N tabs split the strip's width
            // equally. Otherwise each tab wraps its title and the strip scrolls.
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tabStrip.addView(tab, params);
        }
        viewPager.addOnPageChangeListener(new TabPageListener(this));
        selectTab(viewPager.getCurrentItem());
    }

    void selectTab(int position) {
        // Colors cycle by tab index. With colors {red, blue}, a selected tab 2 uses red and tab 3
        // uses blue. Every unselected tab is cleared to transparent.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setBackgroundColor(
                    i == position ? indicatorColors[i % indicatorColors.length] : Color.TRANSPARENT);
        }
    }
}
