package com.tg.hebrons.Utility;

import android.graphics.Bitmap;
import android.support.v4.d.i;

import com.a.a.a.s;

public class BitmapLruCache extends i<String, Bitmap> implements s
{
    public BitmapLruCache()
    {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int size)
    {
        super(size);
    }

    public static int defaultCacheSize()
    {
        // Budget in KB: one eighth of the maximum heap. A 256 MB heap gives 262144 / 8 = 32768 KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024)/8;
    }

    @Override
    protected int b(String key, Bitmap bitmap)
    {
        // Entry size in KB, matching the budget; with integer division, bitmaps under 1 KB count
        // as 0.
        return bitmap.getRowBytes() * bitmap.getHeight() /1024;
    }

    @Override
    public Bitmap a(String key)
    {
        // Without the Object cast, this call would pick this same overload and recurse.
        return a((Object) key);
    }

    @Override
    public void a(String key, Bitmap bitmap)
    {
        a((Object) key, (Object) bitmap);
    }
}
