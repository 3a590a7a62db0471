/*
 * ViewPager whose height follows the page currently shown. After a normal measure pass, onMeasure
 * asks the adapter for the current item, casts it to GatewayFragment, measures that fragment's
 * view at the pager's width with no height bound, and measures again with that height as an
 * EXACTLY spec.
 */
package com.tg.hebrons.Utility;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.tg.hebrons.Activity.GatewayFragment;

public class CustomPager extends ViewPager {
    public CustomPager(Context context) {
        super(context);
    }

    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns an EXACTLY spec equal to the child's natural height at widthSpec; a child 640 px
     * tall yields EXACTLY 640.
     */
    int measureHeightSpec(View ch, int widthSpec) {
        ch.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return MeasureSpec.makeMeasureSpec(ch.getMeasuredHeight(), MeasureSpec.EXACTLY);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpec = widthMeasureSpec;
        boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;

        View tab0 = getChildAt(0);
        if (tab0 == null) return;

        // if the viewpager is wrapping content  we need to measure ourselves
        if (wrapHeight) {
            int width = getMeasuredWidth();
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        GatewayFragment fragment = (GatewayFragment) getAdapter().instantiateItem(this, getCurrentItem());
        View ch = fragment.getView();
        int h = measureHeightSpec(ch, widthSpec);
        super.onMeasure(widthSpec, h);
    }
}
