/*
 * Binds trip rows in a RecyclerView. Each row shows values from a ViewMapBinder, held as one
 * string list per view id, plus amenity icons for the trip at the same position. Every bind walks
 * the keys, writes the value at the row's position into the matching widget, and attaches
 * listeners that write user changes back into the static values map. It then hides all seven
 * amenity icons and shows those named in the trip's amenity list.
 */
package com.tg.hebrons.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.tg.hebrons.R;
import com.tg.sdk.Model.busbooking.AIE_M_AMENITY;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.binding.ViewMapBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripAmenityAdapter extends RecyclerView.Adapter {

    int layoutRes;
    int itemCount = 0;
    ArrayList<Integer> keys;
    /**
     * Holds one list per key, indexed by row. A list shorter than itemCount makes the bind of
     * later rows throw for that key, and bindItems then skips it.
     */
    public static HashMap<Integer, ArrayList<String>> values;
    Activity activity;
    public List<AIE_M_TRIP> trips;
    private final TripItemListener listener;

    /**
     * Because values is static, building another adapter swaps the data that this adapter's rows
     * and Trip listeners read and write.
     */
    public TripAmenityAdapter(Activity activity, ViewMapBinder mapBinder, int layoutRes,
                              int itemCount, List<AIE_M_TRIP> trips, TripItemListener listener) {
        keys = mapBinder.getKeys();
        values = mapBinder.getValues();
        this.itemCount = itemCount;
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.listener = listener;
        this.trips = trips;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Each call can only show an icon, never hide one; bindItems hides them all first, so repeated
     * calls build up the set. Matching is on the exact string, so a name with other case or
     * spacing shows nothing, and unknown names are ignored.
     */
    private void bindAmenities(String amenity, TripViewHolder holder) {
        if (amenity.equals("Water Bottle")) {
            holder.waterImage.setImageResource(R.drawable.water);
            holder.waterImage.setVisibility(View.VISIBLE);
        }

        if (amenity.equals("Blanket")) {
            holder.blanketImage.setImageResource(R.drawable.book);
            holder.blanketImage.setVisibility(View.VISIBLE);
        }

        if (amenity.equals("Movie")) {
            holder.movieImage.setImageResource(R.drawable.movie);
            holder.movieImage.setVisibility(View.VISIBLE);
        }

        if (amenity.equals("Charging Point")) {
            holder.chargingImage.setImageResource(R.drawable.power);
            holder.chargingImage.setVisibility(View.VISIBLE);
        }

        if (amenity.equals("Tracking")) {
            holder.trackingImage.setImageResource(R.drawable.main_loc);
            holder.trackingImage.setVisibility(View.VISIBLE);
        }

        if (amenity.equals("Reading Light")) {
            holder.readingLightImage.setImageResource(R.drawable.rel);
            holder.readingLightImage.setVisibility(View.VISIBLE);
        }

        if (amenity.equals("Restaurant")) {
            holder.restaurantImage.setImageResource(R.drawable.res);
            holder.restaurantImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the widget by the holder map that holds the key, testing the maps in a fixed order,
     * and writes the value into it; a key found in no map is left untouched.
     */
    private void bindValue(TripViewHolder holder, Integer key, String value, int position) {
        if (holder.textViews.containsKey(key)) {
            holder.textViews.get(key).setText(value);
        } else if (holder.editTexts.containsKey(key)) {
            // The watcher of the holder's previous row, kept under the key's tag, is removed
            // first, so setText writes to no other row.
            holder.editTexts.get(key).removeTextChangedListener((TextWatcher) holder.editTexts.get(key).getTag(key));
            holder.editTexts.get(key).setText(value);
            // The watcher keeps this position and holder, so text typed into the field is saved to
            // this row until the next bind removes the watcher.
            TripTextWatcher watcher = new TripTextWatcher(this, key, position, holder);
            holder.editTexts.get(key).setTag(key, watcher);
            holder.editTexts.get(key).addTextChangedListener(watcher);
        }
        else if (holder.imageViews.containsKey(key)) {
            holder.imageViews.get(key).setTag(position);
            // While loading, and when the load fails, the launcher icon is shown.
            Picasso.with(activity).load(value).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher)
                    .into(holder.imageViews.get(key));
        } else if (holder.buttons.containsKey(key)) {
            System.out.println("Key" + key);
        } else if (holder.radioGroups.containsKey(key)) {
            System.out.println("Key" + key);
            // The stored string must parse as an int. A non-numeric one throws, and bindItems
            // skips this key.
            // The previous row's listener is cleared first, so check() stores nothing.
            holder.radioGroups.get(key).setOnCheckedChangeListener(null);
            holder.radioGroups.get(key).check(Integer.parseInt(value));
            holder.radioGroups.get(key).setOnCheckedChangeListener(new TripRadioListener(this, key, position));
        } else if (holder.checkBoxes.containsKey(key)) {
            // The value is the state TripCheckListener stores, "true" or "false"; it is restored
            // with the previous row's listener cleared, so restoring stores nothing.
            holder.checkBoxes.get(key).setOnCheckedChangeListener(null);
            // Any string other than a case-insensitive "true", such as "1", leaves the box
            // unchecked.
            holder.checkBoxes.get(key).setChecked(Boolean.parseBoolean(value));
            holder.checkBoxes.get(key).setOnCheckedChangeListener(new TripCheckListener(this, key, position));
        }
    }

    @Override
    public int getItemCount() {
        // bindItems indexes trips by position with no guard, so this count must not exceed
        // trips.size().
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateHolder only creates TripViewHolder.
        bindItems((TripViewHolder) holder, position);
    }

    /**
     * Values and listeners are bound for every key first, and then the amenity icons are reset and
     * reapplied. A failure while binding one key's value, such as a missing or too short list or a
     * non-numeric radio value, is printed, and the loop goes on.
     */
    public void bindItems(TripViewHolder holder, int position) {

        for (int i = 0; i < keys.size(); i++) {
            holder.bindClick(keys.get(i), listener, position);
            try {
                bindValue(holder, keys.get(i), values.get(keys.get(i)).get(position), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs outside the try, so a trip whose amenity list is null makes the whole bind
        // throw.
        List<AIE_M_AMENITY> amenities = this.trips.get(position).getAie_m_amenities();
        // Hide all amenity icons, then show only those the trip offers
        holder.waterImage.setVisibility(View.GONE);
        holder.blanketImage.setVisibility(View.GONE);
        holder.movieImage.setVisibility(View.GONE);
        holder.chargingImage.setVisibility(View.GONE);
        holder.trackingImage.setVisibility(View.GONE);
        holder.readingLightImage.setVisibility(View.GONE);
        holder.restaurantImage.setVisibility(View.GONE);
        // For example, amenities "Movie" and "Tracking" leave only movieImage and trackingImage
        // visible.
        for (int i = 0; i < amenities.size(); i++) {
            bindAmenities(amenities.get(i).getAmentity_list(), holder);
        }
    }

    /**
     * Every row inflates the same layoutRes without attaching it, since the RecyclerView adds the
     * view itself.
     */
    public TripViewHolder inflateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutRes, parent, false);
        return new TripViewHolder(this, view);
    }
}
