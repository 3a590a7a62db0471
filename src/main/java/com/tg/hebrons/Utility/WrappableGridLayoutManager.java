/*
 * GridLayoutManager that wraps its content: onMeasure measures every item with unbounded specs,
 * groups items getSpanCount() at a time in adapter order, sums the groups along the orientation
 * and takes the largest one across it, then bounds the result by the spec modes. measureChild
 * writes into the shared childSizes buffer, which onMeasure reads right after each call.
 */
package com.tg.hebrons.Utility;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WrappableGridLayoutManager  extends GridLayoutManager {
    /**
     * Scratch pair with width at 0 and height at 1, reused for each item and kept between passes,
     * so an item that fails to load repeats the previous item's sizes.
     */
    private int[] childSizes = new int[2];
    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * If recycler.getViewForPosition throws, the exception is swallowed and sizes keep the previous child's values.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,int[] sizes) {
        android.view.View child = null;
        try {
            child = recycler.getViewForPosition(position);
        } catch (Exception exception){
            // gets called if child not present
        }
        if (child!=null) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Padding is taken off the parent spec here, while margins are added to the result
            // below rather than subtracted from the spec.
            child.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width),
                    ViewGroup.getChildMeasureSpec(heightSpec,  getPaddingTop() + getPaddingBottom(), layoutParams.height));

            sizes[0] = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            sizes[1] = child.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;

            // The rectangle filled by calculateItemDecorationsForChild(child, insets) is added on every side.
            Rect insets = new Rect();
            calculateItemDecorationsForChild(child, insets);
            sizes[0] += insets.left;
            sizes[0] += insets.right;
            sizes[1] += insets.top;
            sizes[1] += insets.bottom;
            recycler.recycleView(child);
        }
    }
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = android.view.View.MeasureSpec.getMode(widthSpec);
        int heightMode = android.view.View.MeasureSpec.getMode(heightSpec);
        int widthSize = android.view.View.MeasureSpec.getSize(widthSpec);
        int heightSize = android.view.View.MeasureSpec.getSize(heightSpec);

        // With no items the loop never runs, so both stay 0: AT_MOST then gives 0 and EXACTLY
        // gives the spec size.
        int width = 0;
        int height = 0;

        int spanCount = getSpanCount();
        int rowHeight = 0;
        int rowWidth = 0;
        for(int i = 0; i < getItemCount(); i ++) {
            // Both parent specs are UNSPECIFIED, so a WRAP_CONTENT or MATCH_PARENT child gets no
            // bound and a fixed-size child gets exactly its size. Each item counts as one span.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSizes);

            // The first item of each span group resets the row. For vertical, widths add and the
            // tallest height wins.
            rowWidth = i % spanCount == 0 ? childSizes[0] : (getOrientation() == LinearLayout.VERTICAL ? rowWidth + childSizes[0] : Math.max(rowWidth, childSizes[0]));
            // Mirror for horizontal: heights add within a group and the widest item sets its
            // width.
            rowHeight = i % spanCount == 0 ? childSizes[1] : (getOrientation() == LinearLayout.VERTICAL ? Math.max(rowHeight, childSizes[1]) : rowHeight + childSizes[1]);

            // A row closes at its last span or at the final item.
            if(i % spanCount == spanCount - 1 || i == getItemCount() - 1){

                // Vertical, spanCount 3, four items 100 wide and 40, 60, 50, 30 tall: the first
                // row closes at i 2 with width 300 and height 60; the last item closes a row of
                // 100 by 30, giving width 300 and height 90.
                width = getOrientation() == LinearLayout.VERTICAL ? Math.max(width, rowWidth) : width + rowWidth;
                height = getOrientation() == LinearLayout.VERTICAL ? height + rowHeight : Math.max(height, rowHeight);
            }
        }

        // Content width 300 under AT_MOST 250 becomes 250; UNSPECIFIED keeps 300; EXACTLY and any
        // other mode take the spec size.
        switch (widthMode) {
            case View.MeasureSpec.AT_MOST:
                width = Math.min(widthSize, width);
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            default:
                width = widthSize;
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.AT_MOST:
                height = Math.min(heightSize, height);
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            default:
                height = heightSize;
                break;
        }

        setMeasuredDimension(width, height);
    }
}
