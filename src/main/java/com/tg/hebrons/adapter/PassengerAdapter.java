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
 * One row per passenger. Each row shows every field in fieldIds, and each field's value is read
 * from that field's list in passengerValues at the row position.
 */
public class PassengerAdapter extends RecyclerView.Adapter {
    int itemCount = 0;
    ArrayList<Integer> fieldIds;
    /**
     * This map is static, so all instances share it. The text, radio and checkbox listeners write
     * edits back into it by field id and row position.
     */
    public static HashMap<Integer, ArrayList<String>> passengerValues;
    private final PassengerClickCallback listener;
    Activity activity;
    int layoutId;

    public PassengerAdapter(Activity activity, ViewMapBinder mapBinder, int layoutId, int itemcount, PassengerClickCallback listener) {

        this.fieldIds = mapBinder.getKeys();
        // Each list in this map is indexed by row position, so every field id needs at least
        // itemcount entries.
        this.passengerValues = mapBinder.getValues();
        this.itemCount = itemcount;
        this.activity = activity;
        this.layoutId = layoutId;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillHolder((PassengerViewHolder) holder, position);

    }

    public void fillHolder(PassengerViewHolder holder, int position) {

        // A recycled holder may have shown a cancelled passenger, so the strike-through is cleared
        // first and set again only by this row's "cancel" marker.
        for (TextView textView : holder.textViews.values())
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Each field is click-bound before its value is bound. If binding one value fails (no list
        // for the id, a list too short, or a null value), the error is logged and the loop moves
        // on to the next field.
        for (int i = 0; i < fieldIds.size(); i++) {
            holder.bindClick(fieldIds.get(i), listener, position);
            try {
                bindValue(holder, fieldIds.get(i), passengerValues.get(fieldIds.get(i)).get(position), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public PassengerViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new PassengerViewHolder(this, view);
    }


    private void bindValue(PassengerViewHolder viewHolder, Integer key, String value, int position) {
        if (viewHolder.textViews.containsKey(key)) {
            // A "cancel" marker in the value strikes through the whole passenger row
            if (value.contains("cancel")) {
                System.out.println("hh" + value);
                // The marker is removed before display. For example, "12cancel" shows as "12".
                String val = value.replace("cancel", "");
                viewHolder.textViews.get(key).setText(val);
                // The strike-through flag is ORed into the existing paint flags, so other flags
                // are kept. All five passenger views must be in the layout, or this throws and
                // fillHolder logs it.
                viewHolder.textViews.get(R.id.passenger_no).setPaintFlags(viewHolder.textViews.get(R.id.passenger_no).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.textViews.get(R.id.passenger_name).setPaintFlags(viewHolder.textViews.get(R.id.passenger_name).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.textViews.get(R.id.passenger_age).setPaintFlags(viewHolder.textViews.get(R.id.passenger_age).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.textViews.get(R.id.passenger_gender).setPaintFlags(viewHolder.textViews.get(R.id.passenger_gender).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.textViews.get(R.id.passenger_amt).setPaintFlags(viewHolder.textViews.get(R.id.passenger_amt).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else
                viewHolder.textViews.get(key).setText(value);

        } else if (viewHolder.editTexts.containsKey(key)) {
            // The watcher of the holder's previous row, kept under the key's tag, is removed
            // first, so setText writes to no other row.
            viewHolder.editTexts.get(key).removeTextChangedListener((TextWatcher) viewHolder.editTexts.get(key).getTag(key));
            viewHolder.editTexts.get(key).setText(value);

            // Edits in this field are written to passengerValues at this row's position.
            PassengerTextWatcher watcher = new PassengerTextWatcher(this, key, position, viewHolder);
            viewHolder.editTexts.get(key).setTag(key, watcher);
            viewHolder.editTexts.get(key).addTextChangedListener(watcher);


        } else if (viewHolder.imageViews.containsKey(key)) {
            // The tag records the row position for this image.
            viewHolder.imageViews.get(key).setTag(position);
            Picasso.with(activity).load(value).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(viewHolder.imageViews.get(key));

        } else if (viewHolder.buttons.containsKey(key)) {
            System.out.println("Key" + key);

        } else if (viewHolder.radioGroups.containsKey(key)) {
            System.out.println("Key" + key);
            // The value must be a view id written as a decimal string, which is the form
            // RadioCheckListener stores. Any other text throws here, and fillHolder logs it.
            // The previous row's listener is cleared first, so check() stores nothing.
            viewHolder.radioGroups.get(key).setOnCheckedChangeListener(null);
            viewHolder.radioGroups.get(key).check(Integer.parseInt(value));
            viewHolder.radioGroups.get(key).setOnCheckedChangeListener(new RadioCheckListener(this, key, position));
        } else if (viewHolder.checkBoxes.containsKey(key)) {
            // The value is the state CompoundCheckListener stores, "true" or "false"; it is
            // restored with the previous row's listener cleared, so restoring stores nothing.
            viewHolder.checkBoxes.get(key).setOnCheckedChangeListener(null);
            viewHolder.checkBoxes.get(key).setChecked(Boolean.parseBoolean(value));
            viewHolder.checkBoxes.get(key).setOnCheckedChangeListener(new CompoundCheckListener(this, key, position));

        }

    }


}
