/*
 * Shows banner images in a RecyclerView, one row per AIE_M_BANNER, each loaded from the API base
 * path followed by the banner's image path. OfferViewHolder builds the rows and, while doing so,
 * sets this adapter's imageLoader and progressBar; bindBanner then hands that imageLoader to the
 * row's network image view.
 */
package com.tg.hebrons.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.tg.hebrons.Model.AIE_M_BANNER;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter {

    ArrayList<AIE_M_BANNER> banners;
    Activity activity;
    /**
     * Null until the first OfferViewHolder is built; each new holder replaces it with a fresh
     * loader, and later binds use the latest one.
     */
    com.android.volley.toolbox.ImageLoader imageLoader;
    /**
     * Looked up by OfferViewHolder in the activity's own layout, not in the row.
     */
    ProgressBar progressBar;
    protected boolean active = true;

    public OfferAdapter(Activity activity, ArrayList<AIE_M_BANNER> banners) {

        this.banners = banners;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return banners.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The cast holds because createHolder only ever returns an OfferViewHolder.
        bindBanner((OfferViewHolder) holder, position);
    }

    public void bindBanner(OfferViewHolder holder, int position) {


        holder.bannerImage.setImageUrl(ApiEndpoints.getBasePath() + banners.get(position).getImage(), imageLoader);
        System.out.println("offer_image "+ApiEndpoints.getBasePath() +banners.get(position).getImage());

        holder.bannerImage.setDefaultImageResId(R.drawable.loading);
        holder.bannerImage.setErrorImageResId(R.drawable.imagenotfound);


    }


    public OfferViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers, parent, false);

        return new OfferViewHolder(this, view);
    }

}
