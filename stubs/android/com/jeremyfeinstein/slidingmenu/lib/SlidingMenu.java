/*
 * Stand-in for com.jeremyfeinstein.slidingmenu.lib.SlidingMenu (the SlidingMenu library), which no
 * registry serves here. A small working side menu with only the members the app calls: it takes
 * over the activity's content and shows or hides the menu over it, from the left edge.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private final FrameLayout behind;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        behind.setVisibility(GONE);
        // Touches on the open menu stay in it instead of reaching the content below.
        behind.setClickable(true);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This setter and the shadow and fade setters are empty here; the library applies them to
     * dragging and drawing.
     */
    public void setTouchModeAbove(int mode) {
    }

    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    /** The open menu leaves this much of the content visible on its right. */
    public void setBehindOffsetRes(int resId) {
        ((LayoutParams) behind.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(resId);
        behind.requestLayout();
    }

    public void setFadeDegree(float degree) {
    }

    /** Moves the children of android.R.id.content under this view (slide style 1, SLIDING_CONTENT). */
    public void attachToActivity(Activity activity, int slideStyle) {
        // slideStyle is ignored here; the library's SLIDING_WINDOW style moves the window decor
        // instead.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            addView(child, getChildCount() - 1);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutResId) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, behind, true);
    }

    /**
     * Switches at once here; the library animates the content sliding aside.
     */
    public void toggle() {
        behind.setVisibility(isMenuShowing() ? GONE : VISIBLE);
    }

    public boolean isMenuShowing() {
        return behind.getVisibility() == VISIBLE;
    }
}
