/*
 * Binds rows of a form in a RecyclerView. Each column id names a view in the row layout, and that
 * column's list in the static values map holds one string per row. Each bind walks the columns,
 * hooks clicks through FormViewHolder, and writes the row's string into the matching text, edit,
 * image, radio or checkbox view. Listeners set during binding write user edits back into the same
 * map, so values is both the source and the store of form state.
 */
package com.tg.sdk.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class FormAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every FormAdapter and every listener in this package share one map; building a
     * new adapter replaces it for all of them.
     */
    public static HashMap<Integer, ArrayList<String>> values;
    ArrayList<Integer> columnIds;
    int layoutId;
    /**
     * The row count comes from the caller, not from the lists. For a row past the end of a
     * column's list, bindRow catches the failure and leaves that field unbound.
     */
    int count = 0;
    /**
     * Drawable resource id for Picasso's placeholder and error images; 0 means none.
     */
    int placeholderId = 0;
    Activity activity;
    private final OnActionListener listener;

    public FormAdapter(Activity activity, com.tg.sdk.binding.ViewMapBinder binder, int layoutId, int size, OnActionListener listener) {

        this.columnIds = binder.getKeys();
        this.values = binder.getValues();
        this.count = size;
        this.activity = activity;
        this.layoutId = layoutId;
        this.listener = listener;

    }


    /**
     * Picks the view kind by checking the holder's maps in a fixed order; a column id found in
     * none of them is skipped without notice.
     */
    private void bindField(FormViewHolder holder, Integer columnId, String value, int position) {


        if (holder.textViews.containsKey(columnId)) {

             holder.textViews.get(columnId).setText(value);

        }
        else if (holder.editTexts.containsKey(columnId)) {

            // The watcher of the holder's previous row, kept under the column's tag, is removed
            // first, so setText writes to no other row and watchers do not pile up.
            holder.editTexts.get(columnId).removeTextChangedListener((TextWatcher) holder.editTexts.get(columnId).getTag(columnId));
            holder.editTexts.get(columnId).setText(value);
            holder.editTexts.get(columnId).setTag(columnId);
            // The view id is overwritten with the row position so that FieldTextWatcher can read
            // it back; for example, binding row 3 sets the id to 3.
            holder.editTexts.get(columnId).setId(position);

            FieldTextWatcher watcher = new FieldTextWatcher(holder.editTexts.get(columnId));
            holder.editTexts.get(columnId).setTag(columnId, watcher);
            holder.editTexts.get(columnId).addTextChangedListener(watcher);

        }
        else if (holder.imageViews.containsKey(columnId)) {

            holder.imageViews.get(columnId).setTag(position);

            // Numeric values go to Picasso's chain as an int, anything else as the raw string;
            // placeholderId 0 skips the placeholder calls.
            if (this.isNumeric(value)) {

                if (placeholderId==0) {
                    Picasso.with(this.activity)
                            .load(Integer.parseInt(value))
                            .into(holder.imageViews.get(columnId));
                }
                else {
                    Picasso.with(this.activity)
                            .load(Integer.parseInt(value))
                            .error(placeholderId)
                            .placeholder(placeholderId)
                            .into(holder.imageViews.get(columnId));

                }

             }
            else {
                if (placeholderId==0) {
                    Picasso.with(this.activity)
                            .load(value)
                            .into(holder.imageViews.get(columnId));

                }
                else {
                    Picasso.with(this.activity)
                            .load(value)
                            .error(placeholderId)
                            .placeholder(placeholderId)
                            .into(holder.imageViews.get(columnId));

                }




            }

        }
        else if (holder.buttons.containsKey(columnId)) {

            // Buttons get no value; their clicks are handled by bindClickListener.
            System.out.println("Key" + columnId);

        }
        else if (holder.radioGroups.containsKey(columnId)) {

            System.out.println("Key" + columnId);


            // The value must be the int form of a radio button id, the same form RadioListener
            // writes back.
            // No listener sees the restored check: the old one belongs to another row.
            holder.radioGroups.get(columnId).setOnCheckedChangeListener(null);
            // A null or non-integer value throws here, after the listener was cleared, so the
            // group is left with no listener; bindRow catches the exception.
            holder.radioGroups.get(columnId).check(Integer.parseInt(value));
            holder.radioGroups.get(columnId).setOnCheckedChangeListener(new RadioListener(this, columnId, position));


        }
        else if (holder.checkBoxes.containsKey(columnId)) {
            // A null or empty value keeps the checkbox's existing label. CheckBoxListener stores
            // "true" or "false", which sets the checked state instead.
            if (value!=null && !value.isEmpty() && !value.equals("true") && !value.equals("false")) {
                holder.checkBoxes.get(columnId).setText(value);
            }
            // No listener sees the restored state: the old one belongs to another row.
            holder.checkBoxes.get(columnId).setOnCheckedChangeListener(null);
            // Any value other than "true" (case ignored) leaves the box unchecked, and that
            // includes a label text.
            holder.checkBoxes.get(columnId).setChecked(Boolean.parseBoolean(value));
            holder.checkBoxes.get(columnId).setOnCheckedChangeListener(new CheckBoxListener(this, columnId, position));


        }


    }

    /**
     * Returns true for anything Double.parseDouble accepts, such as "42", "-3.5" or "1e3". A null
     * string throws NullPointerException, which this catch does not stop.
     */
    public static boolean isNumeric(String str)
    {
        boolean is_valid = false;
        try
        {
            double d = Double.parseDouble(str);
            is_valid = true;
        }
        catch(NumberFormatException nfe)
        {
        }
        return is_valid;
    }

    public int getItemCount() {
        return this.count;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createRowHolder(parent, viewType);
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindRow((FormViewHolder) holder, position);
    }

    /**
     * Each column is bound on its own. An exception from one field, such as a missing list or a
     * bad number, is printed, and the loop moves on to the next column.
     */
    public void bindRow(FormViewHolder holder, int position) {


        for (int i = 0; i < columnIds.size(); i++) {

            // The click hook is set before the field, so it is in place even when binding the
            // value fails.
            holder.bindClickListener(columnIds.get(i), listener, position);

            try {
                this.bindField(holder, columnIds.get(i), this.values.get(columnIds.get(i)).get(position), position);

            } catch (Exception ex) {

                ex.printStackTrace();

            }

        }


    }

    public FormViewHolder createRowHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        return new FormViewHolder(this, itemView);
    }
}
