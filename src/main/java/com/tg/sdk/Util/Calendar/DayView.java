/*
 * A text view that can also hold a date. The three constructors chain down to the three-argument
 * form, so views built from code and from XML go through the same setup.
 */
package com.tg.sdk.Util.Calendar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;

public class DayView extends TextView {

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE && isInEditMode()) {
            // Edit-mode preview needs no extra setup.
        }
    }

    /**
     * Null unless set; getDate returns the field itself.
     */
    private Date date;
    public Date getDate() { return date; }
}
