package com.tg.hebrons.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.tg.sdk.binding.ViewMapBinder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds each row by taking, for every widget key, the string at that row's index in values; the
 * widget's type decides how the string is applied.
 */
public class FormAdapter extends RecyclerView.Adapter {

    int layoutRes;
    int itemCount = 0;
    int placeholderRes = 0;
    ArrayList<Integer> keys;
    /**
     * Static and replaced by each new adapter, so every instance and the listener classes share
     * the map of the most recent binder.
     */
    public static HashMap<Integer, ArrayList<String>> values;
    Activity activity;

    private final FormItemListener listener;

    public FormAdapter(Activity activity,ViewMapBinder mapBinder, int layoutRes,
                       int itemCount, FormItemListener listener) {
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
     * A key found in none of the holder's maps is ignored.
     */
    private void bindValue(FormViewHolder holder, Integer key, String value, int position) {
        if (holder.textViews.containsKey(key)) {
            holder.textViews.get(key).setText(value);
        } else if (holder.editTexts.containsKey(key)) {
            // The watcher of the holder's previous row, kept under the key's tag, is removed
            // first, so setText writes to no other row and watchers do not pile up.
            holder.editTexts.get(key).removeTextChangedListener((TextWatcher) holder.editTexts.get(key).getTag(key));
            holder.editTexts.get(key).setText(value);
            // The watcher reads the key from the tag and the row position from the id
            holder.editTexts.get(key).setTag(key);
            holder.editTexts.get(key).setId(position);
            FormTextWatcher textWatcher = new FormTextWatcher(holder.editTexts.get(key));
            holder.editTexts.get(key).setTag(key, textWatcher);
            holder.editTexts.get(key).addTextChangedListener(textWatcher);
        }
        else if (holder.imageViews.containsKey(key)) {
            holder.imageViews.get(key).setTag(position);
            // A placeholderRes of 0 means none was set, and the shorter chain without it is used.
            if (placeholderRes == 0)
                Picasso.with(activity).load(value)
                        .into(holder.imageViews.get(key));
            else
                Picasso.with(activity).load(value).error(placeholderRes)
                        .placeholder(placeholderRes).into(holder.imageViews.get(key));
        } else if (holder.buttons.containsKey(key)) {
            System.out.println("Key" + key);
        } else if (holder.radioGroups.containsKey(key)) {
            System.out.println("Key" + key);
            // The stored string must parse as an int. A non-numeric string throws here, and
            // bindItems skips this key.
            // The previous row's listener is cleared first, so check() stores nothing.
            holder.radioGroups.get(key).setOnCheckedChangeListener(null);
            holder.radioGroups.get(key).check(Integer.parseInt(value));
            holder.radioGroups.get(key).setOnCheckedChangeListener(new FormRadioListener(this,key,position));
        } else if (holder.checkBoxes.containsKey(key)) {
            // The value is the state FormCheckListener stores, "true" or "false"; it is restored
            // with the previous row's listener cleared, so restoring stores nothing.
            holder.checkBoxes.get(key).setOnCheckedChangeListener(null);
            holder.checkBoxes.get(key).setChecked(Boolean.parseBoolean(value));
            holder.checkBoxes.get(key).setOnCheckedChangeListener(new FormCheckListener(this,key,position));
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItems((FormViewHolder) holder, position);
    }

    /**
     * Each values list must hold at least itemCount entries. A missing key or a short list throws,
     * the trace is printed, and only that key is skipped.
     */
    public void bindItems(FormViewHolder holder, int position) {
        for (int i = 0; i < keys.size(); i++) {
            // Each call replaces the row's click listener, so the last key in keys is the one
            // reported.
            holder.bindClick(keys.get(i), listener, position);
            try {
                bindValue(holder, keys.get(i), values.get(keys.get(i)).get(position), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public FormViewHolder inflateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutRes, parent, false);
        return new FormViewHolder(this,view);
    }
}
