package com.tg.hebrons.Utility;

import android.content.Context;

import com.a.a.a.l;
import com.a.a.s;

import java.io.File;

public class PhotoQueueFactory
{
    public static s createQueue(Context context)
    {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        File rootCache = context.getExternalCacheDir();
        if (rootCache == null)
        {
            rootCache = context.getCacheDir();
        }

        File cacheDir = new File(rootCache, "bbq_photos");
        // Returns false when the directory already exists; the result is ignored.
        cacheDir.mkdirs();

        l diskBaseCache = new l();
        com.a.a.a.a diskCache = new com.a.a.a.a(diskBaseCache);
        // 25 * 1024 * 1024 = 26,214,400.
        com.a.a.a.d diskBasedCache = new com.a.a.a.d(cacheDir, 25 * 1024 * 1024);

        s queue = new s(diskBasedCache, diskCache);
        queue.a();

        return queue;
    }
}
