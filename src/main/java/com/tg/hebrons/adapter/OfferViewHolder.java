/*
 * Holds one banner row's image view. Each construction also gives the owning OfferAdapter a new
 * Volley ImageLoader, backed by a new BitmapLruCache and a queue from PhotoQueueFactory, and the
 * activity's progress bar.
 */
package com.tg.hebrons.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.tg.hebrons.R;
import com.tg.hebrons.Utility.AnimatedNetworkImageView;
import com.tg.hebrons.Utility.BitmapLruCache;
import com.tg.hebrons.Utility.PhotoQueueFactory;

public class OfferViewHolder extends RecyclerView.ViewHolder {


    final OfferAdapter adapter;

    AnimatedNetworkImageView bannerImage;

    public OfferViewHolder(OfferAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        bannerImage = (AnimatedNetworkImageView) itemView.findViewById(R.id.offers_imgvw);

        // A new cache per holder means the replacing loader starts empty and reuses none of the
        // bitmaps cached by earlier loaders.
        BitmapLruCache cache = new BitmapLruCache();
        adapter.imageLoader = new com.android.volley.toolbox.ImageLoader(PhotoQueueFactory.createQueue(adapter.activity), cache);
        adapter.progressBar = (ProgressBar) adapter.activity.findViewById(R.id.google_progress);
    }
}
