package com.tg.hebrons.Utility;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager that adds up child sizes along its orientation, so the list can wrap its
 * content when a spec is not EXACTLY.
 */
public class AIE_U_LINEARLAYOUT extends LinearLayoutManager {

    private static final int index0 = 0;
    private static final int index1 = 1;

    /**
     * Last measured child size plus margins: [0] is width, [1] is height. Both zero means not yet
     * seeded.
     */
    private final int[] childSizes = new int[] { 0, 0};

    private int defaultExtent = 100;

    private boolean skipChildMeasure;

    public AIE_U_LINEARLAYOUT(Context context) {
        super(context);
    }

    public AIE_U_LINEARLAYOUT(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    private void skipItem(int itemPosition)
    {

    }

    /**
     * Seeds sizes only while both are zero. Vertical gets (width, 100) and horizontal gets (100,
     * height); a vertical list 720 wide starts at {720, 100}.
     */
    private void initChildSizes(int width, int height, boolean vertical) {
        if (childSizes[index0] == 0 && childSizes[index1] == 0) {
            if (vertical) {
                childSizes[index0] = width;
                childSizes[index1] = defaultExtent;
            } else {
                childSizes[index0] = defaultExtent;
                childSizes[index1] = height;
            }
        }
    }
    /**
     * Measures one child against the specs minus hUsed and vUsed. It writes getDecoratedMeasuredWidth(child) and getDecoratedMeasuredHeight(child)
     * plus margins into sizeInfo, then passes the view to recycler.recycleView.
     */
    private void measureChild(android.support.v7.widget.RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] sizeInfo) {

        android.view.View child = recycler.getViewForPosition(position);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int hMargin = layoutParams.leftMargin + layoutParams.rightMargin;
        int vMargin = layoutParams.topMargin + layoutParams.bottomMargin;
        int hDecor = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        int vDecor = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        int hUsed = hPadding + hMargin + hDecor;
        int vUsed = vPadding + vMargin + vDecor;

        child.measure(getChildMeasureSpec(widthSpec, hUsed, layoutParams.width, canScrollHorizontally()),
                getChildMeasureSpec(heightSpec, vUsed, layoutParams.height, canScrollVertically()));

        sizeInfo[index0] = getDecoratedMeasuredWidth(child) + layoutParams.leftMargin + layoutParams.rightMargin;
        sizeInfo[index1] = getDecoratedMeasuredHeight(child) + layoutParams.topMargin + layoutParams.bottomMargin;
        recycler.recycleView(child);
    }
    /**
     * Size 0 with UNSPECIFIED, so the child picks its own extent along the scroll axis.
     */
    public static int unspecifiedSpec() {
        return android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * When both specs are EXACTLY, this defers to super.onMeasure unchanged; otherwise it sums child
     * extents first.
     */
    @Override
    public void onMeasure(android.support.v7.widget.RecyclerView.Recycler recycler, android.support.v7.widget.RecyclerView.State state, int widthSpec, int heightSpec) {

        int widthMode = android.view.View.MeasureSpec.getMode(widthSpec);
        int heightMode = android.view.View.MeasureSpec.getMode(heightSpec);
        int widthSize = android.view.View.MeasureSpec.getSize(widthSpec);
        int heightSize = android.view.View.MeasureSpec.getSize(heightSpec);

        boolean exactHeight = heightMode == android.view.View.MeasureSpec.EXACTLY;
        boolean exactWidth = widthMode == android.view.View.MeasureSpec.EXACTLY;
        int unspecified = unspecifiedSpec();

        if (exactWidth && exactHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        boolean isVertical = getOrientation() == android.widget.LinearLayout.VERTICAL;
        initChildSizes(widthSize, heightSize, isVertical);
        int width = 0;
        int height = 0;
        recycler.clear();
        int count = state.getItemCount();
        // Positions at or beyond count (state.getItemCount()) are not measured; skipItem is empty, so the
        // previous childSizes are added again.
        int toMeasure = getItemCount();

        for (int i = 0; i < toMeasure; i++) {
            if (isVertical) {
                if (!skipChildMeasure) {
                    if (i < count) {
                        measureChild(recycler, i, widthSpec, unspecified, childSizes);
                    } else {
                        skipItem(i);
                    }
                }
                // Heights add up and the width comes from the first child. With heightSize 500 and
                // rows of 120, the fifth row brings the sum to 600 and the loop stops. An
                // UNSPECIFIED height sets no bound, so every row is added.
                height += childSizes[index1];
                if (i == 0)
                    width = childSizes[index0];
                if (heightMode != android.view.View.MeasureSpec.UNSPECIFIED && height >= heightSize) {
                    break;
                }

            } else {
                if (!skipChildMeasure) {
                    if (i < count) {
                        measureChild(recycler, i, unspecified, heightSpec, childSizes);
                    } else {
                        skipItem(i);
                    }
                }
                // Mirror of the vertical case: widths add up, the height comes from the first
                // child, and the loop stops at widthSize unless the width is UNSPECIFIED.
                width += childSizes[index0];
                if (i == 0)
                    height = childSizes[index1];
                if (widthMode != android.view.View.MeasureSpec.UNSPECIFIED && width >= widthSize) {
                    break;
                }
            }
        }

        // Content shorter than the spec, or under an UNSPECIFIED spec, is set through
        // setMeasuredDimension with padding added.
        if ((isVertical && (height < heightSize || heightMode == android.view.View.MeasureSpec.UNSPECIFIED)) ||
                (!isVertical && (width < widthSize || widthMode == android.view.View.MeasureSpec.UNSPECIFIED))) {
            setMeasuredDimension(exactWidth ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                    exactHeight ? heightSize : height + getPaddingTop() + getPaddingBottom());
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
    /**
     * Differing orientations clear the cached sizes so initChildSizes reseeds them for the new
     * axis. The comparison reads getOrientation() before super.setOrientation runs.
     */
    @Override
    public void setOrientation(int orientation) {
        // childSizes is still null if this runs while the superclass constructor executes, before
        // field initialisers.
        if (childSizes != null) {
            if (getOrientation() != orientation) {
                childSizes[index0] = 0;
                childSizes[index1] = 0;
            }
        }
        super.setOrientation(orientation);
    }

}
