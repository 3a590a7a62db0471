/*
 * Holds one seat cell's image and attaches a SeatClickListener to it, with the seat's position
 * stored as the image's tag.
 */
package com.tg.hebrons.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.tg.hebrons.R;

public class SeatViewHolder extends RecyclerView.ViewHolder {
    ImageView seatImage;
    final SeatLayoutAdapter adapter;
    View itemView;

    public SeatViewHolder(SeatLayoutAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        seatImage = (ImageView) itemView.findViewById(R.id.item_image);


    }


    public void bindClick(int position, ImageView image) {
        // The tag holds the position at bind time; a recycled image gets a new tag and a new
        // listener on every bind.
        image.setTag(position);
        image.setOnClickListener(new SeatClickListener(this));
    }

}
