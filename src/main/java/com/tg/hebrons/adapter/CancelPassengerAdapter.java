/*
 * Displays one passenger per row from a ViewMapBinder, whose keys are view ids and whose values
 * give one string per row for each id. Each bind walks every key, installs the row click listener
 * and pushes that row's string into the matching cached widget. Editable widgets get listeners
 * that write changes back into the static values map, so entries survive recycling and reflect the
 * user's edits.
 */
package com.tg.hebrons.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tg.hebrons.R;
import com.tg.sdk.binding.ViewMapBinder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds passenger rows from the binder's values. A checkbox value of exactly "cancel" marks the
 * row as cancelled.
 */
public class CancelPassengerAdapter extends RecyclerView.Adapter {

    /**
     * Layout inflated for every row; it must contain a view for each non-zero key, or holder
     * creation throws.
     */
    int layoutRes;
    /**
     * Row count given by the caller, not taken from values; each values list needs at least this
     * many entries.
     */
    int itemCount = 0;
    /**
     * View ids from the binder; bindItems visits them in this order and the holder caches a view
     * for each non-zero id.
     */
    ArrayList<Integer> keys;
    /**
     * Static and replaced by each new adapter, so the listener classes reach the last binder's map
     * through the class.
     */
    public static HashMap<Integer, ArrayList<String>> values;
    Activity activity;
    /**
     * Handed to every row's click listener, which reports a key and the row position to it.
     */
    private final CancelPassengerClickCallback listener;

    /**
     * Replaces the static values map, so listeners created by any earlier adapter now read and
     * write this binder's lists.
     */
    public CancelPassengerAdapter(Activity activity, ViewMapBinder mapBinder, int layoutRes,
                            int itemCount, CancelPassengerClickCallback listener) {
        keys = mapBinder.getKeys();
        values = mapBinder.getValues();
        this.itemCount = itemCount;
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Dispatches on the first widget map, in this order, that holds key; a key in none of them is
     * left unbound. value is this row's string for key.
     */
    private void bindValue(CancelPassengerViewHolder holder, Integer key, String value, int position) {
        if (holder.textViews.containsKey(key)) {
            holder.textViews.get(key).setText(value);
        } else if (holder.editTexts.containsKey(key)) {
            // The watcher of the holder's previous row, kept under the key's tag, is removed
            // first, so setText writes to no other row.
            holder.editTexts.get(key).removeTextChangedListener((TextWatcher) holder.editTexts.get(key).getTag(key));
            holder.editTexts.get(key).setText(value);
            // The watcher is fixed to this position, so edits go to this row's slot until the
            // holder is bound again.
            CancelPassengerTextWatcher watcher = new CancelPassengerTextWatcher(this,key,position,holder);
            // Tagging the watcher under key lets the next bind find and remove exactly this one.
            holder.editTexts.get(key).setTag(key, watcher);
            holder.editTexts.get(key).addTextChangedListener(watcher);
        }
        else if (holder.imageViews.containsKey(key)) {
            // The image view carries its row position as a tag; Picasso shows the launcher icon
            // while loading and when the load fails.
            holder.imageViews.get(key).setTag(position);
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
            // Installed after check(), so only later choices are stored for this row.
            holder.radioGroups.get(key).setOnCheckedChangeListener(new CancelPassengerRadioListener(this,key,position));
        } else if (holder.checkBoxes.containsKey(key)) {
            // The stored tick ("true" or "false") is restored, with the previous row's listener
            // cleared so restoring stores nothing, and the box is shown again for a recycled holder.
            holder.checkBoxes.get(key).setOnCheckedChangeListener(null);
            // parseBoolean is true only for "true" in any case, so "cancel" or any other text
            // unticks the box.
            holder.checkBoxes.get(key).setChecked(Boolean.parseBoolean(value));
            holder.checkBoxes.get(key).setVisibility(View.VISIBLE);
            // A cancelled passenger gets no checkbox and a struck-through row
            if(value.equals("cancel"))
            {
                // A null value throws at the equals test above, and bindItems skips the key.
                holder.checkBoxes.get(key).setVisibility(View.INVISIBLE);
                // Each of these ids must be a key registered as a TextView, or get returns null
                // and the throw skips the rest of this key. OR-ing keeps the view's other paint
                // flags.
                holder.textViews.get(R.id.passenger_no).setPaintFlags(holder.textViews.get(R.id.passenger_no).getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);
                holder.textViews.get(R.id.passenger_name).setPaintFlags(holder.textViews.get(R.id.passenger_name).getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);
                holder.textViews.get(R.id.passenger_age).setPaintFlags(holder.textViews.get(R.id.passenger_age).getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);
                holder.textViews.get(R.id.passenger_gender).setPaintFlags(holder.textViews.get(R.id.passenger_gender).getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);
                holder.textViews.get(R.id.passenger_amt).setPaintFlags(holder.textViews.get(R.id.passenger_amt).getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);
                holder.textViews.get(R.id.passenger_camt).setPaintFlags(holder.textViews.get(R.id.passenger_camt).getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);

                holder.textViews.get(R.id.choose_ticket).setPaintFlags(holder.textViews.get(R.id.choose_ticket).getPaintFlags() |    Paint.STRIKE_THRU_TEXT_FLAG);

            }
           else
                holder.checkBoxes.get(key).setEnabled(true);
            // Set on cancelled and active rows alike.
            holder.checkBoxes.get(key).setOnCheckedChangeListener(new CancelPassengerCheckListener(this,key,holder,position));

       }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CancelPassengerViewHolder.
        bindItems((CancelPassengerViewHolder) holder, position);
    }

    /**
     * Binds row position into holder; position indexes every values list.
     */
    public void bindItems(CancelPassengerViewHolder holder, int position) {

        // A recycled holder may have shown a cancelled passenger, so the strike-through is cleared
        // first and set again only by this row's "cancel" status.
        for (TextView textView : holder.textViews.values())
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Each values list must hold at least itemCount entries. A missing key or a short list
        // throws, the trace is printed, and only that key is skipped.
        for (int i = 0; i < keys.size(); i++) {
            // Run for every key, so each call replaces the item view's listener and only the last
            // key in keys is reported on a click; for keys a, b, c a click reports c.
            holder.setClickListener(keys.get(i), listener, position);
            try {
                bindValue(holder, keys.get(i), values.get(keys.get(i)).get(position),position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CancelPassengerViewHolder inflateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // layout params.
        View view = inflater.inflate(layoutRes, parent, false);
        // The holder caches views from keys in its constructor, which the adapter constructor has
        // already set.
        return new CancelPassengerViewHolder(this, view);
    }
}
