/*
 * Adapts a string-keyed LruCache to Volley's ImageLoader.ImageCache, so an ImageLoader can read
 * and store bitmaps in memory, with least-recently-used entries evicted once the budget is full.
 */
package com.tg.hebrons.Utility;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache
{
    public BitmapLruCache()
    {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int size)
    {
        super(size);
    }

    /**
     * With a 256 MB heap limit, 268435456 / 1024 = 262144 KB, and dividing by 8 gives a 32768 KB
     * budget.
     */
    public static int defaultCacheSize()
    {
        // Budget in KB: one eighth of the maximum heap.
        return (int) (Runtime.getRuntime().maxMemory() / 1024)/8;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap)
    {
        // Entry size in KB, matching the budget.
        return bitmap.getRowBytes() * bitmap.getHeight() /1024;
    }

    @Override
    public Bitmap getBitmap(String key)
    {
        return get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap)
    {
        put(key, bitmap);
    }
}
