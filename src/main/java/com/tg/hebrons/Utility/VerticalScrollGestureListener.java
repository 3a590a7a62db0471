/*
 * Gesture listener for CustomScrollView that reports a scroll only when it moves more vertically
 * than horizontally.
 */
package com.tg.hebrons.Utility;

import android.view.GestureDetector;
import android.view.MotionEvent;

class VerticalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CustomScrollView scrollView;

    VerticalScrollGestureListener(CustomScrollView scrollView) {
        super();
        this.scrollView = scrollView;
    }

    /**
     * distanceY -12 with distanceX 5 gives true, since only absolute values count; equal
     * magnitudes give false.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // True when the scroll is mostly vertical
        return (Math.abs(distanceY) > Math.abs(distanceX));
    }
}
