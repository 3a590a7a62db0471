/*
 * ScrollView that intercepts a touch only when ScrollView itself would and the gesture detector
 * reports a mostly vertical scroll, so horizontal swipes stay with the children.
 */
package com.tg.hebrons.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private GestureDetector gestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only intercept touches that the detector sees as vertical scrolls
        gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener(this));
        // No fading edge
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Because && short-circuits, the detector is fed only events that super already wants to
        // intercept.
        return super.onInterceptTouchEvent(motionEvent)
                && gestureDetector.onTouchEvent(motionEvent);
    }
}
