/*
 * Builds and starts a Volley RequestQueue that caches responses on disk in a bbq_photos folder,
 * placed under the external cache directory or, when that is null, the internal one. Each call
 * creates a separate running queue.
 */
package com.tg.hebrons.Utility;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.RequestQueue;

import java.io.File;

public class PhotoQueueFactory
{
    public static RequestQueue createQueue(Context context)
    {
        File rootCache = context.getExternalCacheDir();
        if (rootCache == null)
        {
            rootCache = context.getCacheDir();
        }

        File cacheDir = new File(rootCache, "bbq_photos");
        cacheDir.mkdirs();

        HurlStack httpStack = new HurlStack();
        com.android.volley.toolbox.BasicNetwork network = new com.android.volley.toolbox.BasicNetwork(httpStack);
        // Disk cache limit in bytes: 25 * 1024 * 1024 = 26214400.
        com.android.volley.toolbox.DiskBasedCache diskBasedCache = new com.android.volley.toolbox.DiskBasedCache(cacheDir, 25 * 1024 * 1024);

        RequestQueue queue = new RequestQueue(diskBasedCache, network);
        queue.start();

        return queue;
    }
}
