/*
 * Draws a bus seat map in a RecyclerView, one cell per AIE_M_BUSLAYOUT. Each cell gets a prebuilt
 * bitmap chosen from the seat's status, its type and who it is for. All bitmaps are decoded once
 * in the constructor and shared by every cell. bindSeat picks the image and then asks
 * SeatViewHolder to attach a SeatClickListener, which flips a seat between "A" and "SEL" and
 * reports it through the public listener field.
 */
package com.tg.hebrons.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tg.hebrons.R;
import com.tg.hebrons.Utility.BusLayoutListener;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;

import java.util.List;

public class SeatLayoutAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; SeatClickListener changes seat statuses in this same list.
     */
    List<AIE_M_BUSLAYOUT> seats;
    Activity activity;
    /**
     * Set by SeatClickListener from the activity on the first accepted tap, and null until then.
     */
    public BusLayoutListener listener;
    /**
     * Images for ordinary seats; the next line holds the same set for sleepers. The "standard"
     * image is the one shown for a seat in "SEL" status.
     */
    Bitmap seatAvailable, seatStandard, seatBooked, seatLadiesAvailable, seatMaleAvailable, seatBookedMale, seatBookedLadies;
    Bitmap sleeperAvailable, sleeperStandard, sleeperBooked, sleeperLadiesAvailable, sleeperMaleAvailable, sleeperBookedLadies,sleeperBookedMale;


    public SeatLayoutAdapter(Activity activity, List<AIE_M_BUSLAYOUT> list) {
        this.seats = list;
        this.activity = activity;

        // All fourteen bitmaps are decoded up front from the activity's resources, so binding a
        // cell only assigns a bitmap that already exists.
        seatAvailable = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_nor_avl);

        seatStandard = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_nor_std);
        seatBooked = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_nor_bkd);

        seatLadiesAvailable = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_nor_lad_avl);

        seatMaleAvailable = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_nor_male_avl);

        seatBookedMale = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_nor_bkd_male);

        seatBookedLadies = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_nor_bkd_ladies);

        sleeperAvailable = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_long_avl);

        sleeperStandard = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_long_std);

        sleeperBooked = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_long_bkd);

        sleeperLadiesAvailable = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_long_lad_avl);

        sleeperMaleAvailable = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_long_male_avl);

        sleeperBookedLadies = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_long_bkd_ladies);

        sleeperBookedMale = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.seat_layout_screen_long_bkd_male);

    }

    @Override
    public int getItemCount() {

        // One cell per list entry, including "BL" entries named "-" that show no image.
        return seats.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The cast holds because createHolder only ever returns a SeatViewHolder.
        bindSeat((SeatViewHolder) holder, position);
    }

    public void bindSeat(SeatViewHolder holder, int position) {


        // Four statuses are drawn: "BL", "A", "BO" and "SEL". A seat with any other status keeps
        // whatever image and visibility the recycled holder had last.
        AIE_M_BUSLAYOUT seat = seats.get(position);


        // A "BL" seat uses the same booked images as a "BO" seat, split by sleeper and by "MALE"
        // or "FEMALE".
        if (seat.getStatus().equals("BL")) {

            // A "BL" seat named "-" gets no image.
            if (seat.getSeatName().equals("-")){

                // GONE rather than INVISIBLE, so the image takes no space in the cell. Every other
                // branch sets VISIBLE again, so a recycled cell shows its image once more.
                holder.seatImage.setVisibility(View.GONE);
            }
            else
            {
                holder.seatImage.setVisibility(View.VISIBLE);

                // Any seat type containing the letters "SL" counts as a sleeper; every other type
                // uses the ordinary seat images.
                if(seat.getSeatType().contains("SL"))
                {
                    // Any availableFor other than "MALE" or "FEMALE" gets the plain booked image.
                    if (seat.getAvailableFor().equals("MALE"))
                    {
                        holder.seatImage.setImageBitmap(sleeperBookedMale);
                    }
                    else if(seat.getAvailableFor().equals("FEMALE"))
                    {
                        holder.seatImage.setImageBitmap(sleeperBookedLadies);

                    }
                    else
                    {
                        holder.seatImage.setImageBitmap(sleeperBooked);

                    }
                }
                else
                {
                    if (seat.getAvailableFor().equals("MALE"))
                    {
                        holder.seatImage.setImageBitmap(seatBookedMale);
                    }
                    else if(seat.getAvailableFor().equals("FEMALE"))
                    {
                        holder.seatImage.setImageBitmap(seatBookedLadies);
                    }
                    else
                    {
                        holder.seatImage.setImageBitmap(seatBooked);
                    }

                }



            }

        } else if (seat.getStatus().equals("A")) {

            holder.seatImage.setVisibility(View.VISIBLE);

            // For an available seat, "ALL" and any unknown value both get the plain available
            // image; only "FEMALE" and "MALE" get their own images.
            if (seat.getAvailableFor().equals("ALL")) {

                if(seat.getSeatType().contains("SL")) {

                    holder.seatImage.setImageBitmap(sleeperAvailable);
                }
                else
                {
                    holder.seatImage.setImageBitmap(seatAvailable);
                }

            } else if (seat.getAvailableFor().equals("FEMALE")) {


                if(seat.getSeatType().contains("SL"))

                    holder.seatImage.setImageBitmap(sleeperLadiesAvailable);

                else

                    holder.seatImage.setImageBitmap(seatLadiesAvailable);


            } else if (seat.getAvailableFor().equals("MALE")) {



                if(seat.getSeatType().contains("SL"))

                    holder.seatImage.setImageBitmap(sleeperMaleAvailable);

                else

                    holder.seatImage.setImageBitmap(seatMaleAvailable);


            } else {

                if(seat.getSeatType().contains("SL"))

                    holder.seatImage.setImageBitmap(sleeperAvailable);

                else

                    holder.seatImage.setImageBitmap(seatAvailable);

            }

        } else if (seat.getStatus().equals("BO")) {
            holder.seatImage.setVisibility(View.VISIBLE);

            if(seat.getSeatType().contains("SL"))
            {
                if (seat.getAvailableFor().equals("MALE"))
                {
                    holder.seatImage.setImageBitmap(sleeperBookedMale);
                }
                else if(seat.getAvailableFor().equals("FEMALE"))
                {
                    holder.seatImage.setImageBitmap(sleeperBookedLadies);

                }
                else
                {
                    holder.seatImage.setImageBitmap(sleeperBooked);

                }
            }
            else
            {
                if (seat.getAvailableFor().equals("MALE"))
                {
                    holder.seatImage.setImageBitmap(seatBookedMale);
                }
                else if(seat.getAvailableFor().equals("FEMALE"))
                {
                    holder.seatImage.setImageBitmap(seatBookedLadies);
                }
                else
                {
                    holder.seatImage.setImageBitmap(seatBooked);
                }

            }
        } else if (seat.getStatus().equals("SEL")) {
            // A selected seat shows the "standard" image whatever its availableFor.
            holder.seatImage.setVisibility(View.VISIBLE);

            if(seat.getSeatType().contains("SL"))

                holder.seatImage.setImageBitmap(sleeperStandard);

            else

                holder.seatImage.setImageBitmap(seatStandard);


        }
        // The click listener goes on the image, not the whole cell, and is attached for every
        // status; SeatClickListener itself ignores taps on "BO" and "BL" seats.
        holder.bindClick(position, holder.seatImage);
    }


    public SeatViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seatrow_grid, parent, false);
        // A minimum height of 5 pixels keeps a cell from collapsing to nothing, for example when
        // its image is GONE.
        view.setMinimumHeight(5);

        return new SeatViewHolder(this, view);
    }

}
