package com.tg.hebrons.Utility;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.a.a.a.n;
import com.a.a.a.y;

/**
 * Fades in a bitmap only when imageLoader.a(url, 0, 0) was false for the requested url.
 */
public class AnimatedNetworkImageView extends y
{
    private boolean animateOnLoad = false;

    public AnimatedNetworkImageView(Context context)
    {
        super(context);
    }

    public AnimatedNetworkImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AnimatedNetworkImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void a(String url, n imageLoader)
    {
        // Set before super.a, so any setImageBitmap call after it sees the flag for this url.
        this.animateOnLoad = !imageLoader.a(url, 0, 0);
        super.a(url, imageLoader);
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        super.setImageBitmap(bm);
        if(animateOnLoad)
        {
            // Alpha 0 to 1 over 500 ms; the flag starts false, so bitmaps set before a() never
            // fade.
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(500).start();
        }
    }
}
