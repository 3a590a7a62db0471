package com.tg.hebrons.Utility;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

/**
 * Fades in a bitmap only when imageLoader.isCached(url, 0, 0) was false for the requested url.
 */
public class AnimatedNetworkImageView extends NetworkImageView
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
    public void setImageUrl(String url, ImageLoader imageLoader)
    {
        // Set before super.setImageUrl, so any setImageBitmap call after it sees the flag for this url.
        this.animateOnLoad = !imageLoader.isCached(url, 0, 0);
        super.setImageUrl(url, imageLoader);
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        super.setImageBitmap(bm);
        if(animateOnLoad)
        {
            // Alpha 0 to 1 over 500 ms; the flag starts false, so bitmaps set before setImageUrl() never
            // fade.
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(500).start();
        }
    }
}
