package com.tg.sdk.Slidebar;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

public class WrapContentExpandableListView extends ExpandableListView {

    /**
     * Only the context constructor exists, so this view cannot be inflated from XML.
     */
    public WrapContentExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // makeMeasureSpec masks the negative constant into a very large AT_MOST bound
        // (WRAP_CONTENT, -2, becomes 0x3FFFFFFE). Every row is then measured, and the list takes
        // its full content height. The width keeps the parent's spec.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                LayoutParams.WRAP_CONTENT, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
