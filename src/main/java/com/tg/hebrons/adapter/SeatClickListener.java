/*
 * Toggles a tapped seat between "A" and "SEL" in the adapter's seat list and reports it to the
 * activity as a BusLayoutListener; taps on "BO" and "BL" seats are ignored.
 */
package com.tg.hebrons.adapter;

import android.view.View;

import com.tg.hebrons.Utility.BusLayoutListener;

class SeatClickListener implements View.OnClickListener {

    final SeatViewHolder holder;

    SeatClickListener(SeatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The seat index comes from the image's tag, set by SeatViewHolder.bindClick.
        int index = (Integer) v.getTag();

        // Booked or blocked seats cannot be toggled
        if(holder.adapter.seats.get(index).getStatus().equals("BO")||holder.adapter.seats.get(index).getStatus().equals("BL"))
        {
        }
        else if (holder.adapter.activity instanceof BusLayoutListener) {

            // The listener is taken from the activity on every accepted tap, and only if the
            // activity implements BusLayoutListener; otherwise no status changes.
            holder.adapter.listener = (BusLayoutListener) holder.adapter.activity;



            if (holder.adapter.seats.get(index).getStatus().equals("SEL")) {
                holder.adapter.seats.get(index).setStatus("A");

            } else if (holder.adapter.seats.get(index).getStatus().equals("A")) {
                holder.adapter.seats.get(index).setStatus("SEL");
            }


            // A seat in any other status is reported unchanged, and the cell is not rebound here.
            holder.adapter.listener.onSeatClicked(holder.adapter.seats.get(index), index);
        }



    }
}
