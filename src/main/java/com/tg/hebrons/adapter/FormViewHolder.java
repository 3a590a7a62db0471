/*
 * Holds one row of the form list. It looks up each nonzero adapter key as a view id and sorts the
 * found views into per-widget maps that FormAdapter.bindValue dispatches on. The lookups run once,
 * when the row is inflated, so the maps stay fixed while the holder is rebound to other positions.
 * bindClick retags the whole row with its current position on every bind, because the click
 * listener reads the position from that tag.
 */
package com.tg.hebrons.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashMap;

public class FormViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each map is keyed by view id, and registerView puts a key into at most one of them.
     */
    HashMap<Integer, TextView> textViews = new HashMap<Integer, TextView>();
    HashMap<Integer, EditText> editTexts = new HashMap<>();
    HashMap<Integer, ImageView> imageViews = new HashMap<>();
    HashMap<Integer, ImageButton> imageButtons = new HashMap<Integer, ImageButton>();
    HashMap<Integer,Button> buttons = new HashMap<Integer, Button>();
    HashMap<Integer,RadioGroup> radioGroups = new HashMap<Integer, RadioGroup>();
    HashMap<Integer,CheckBox> checkBoxes = new HashMap<Integer, CheckBox>();

    View rootView;

    final FormAdapter adapter;

    public FormViewHolder(FormAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootView = view;
        for (int i = 0; i < adapter.keys.size(); i++) {
            // A key of 0 is not looked up, so its values reach no widget, though bindItems still
            // calls bindClick for it.
            if(adapter.keys.get(i) != 0) {
                registerView(adapter.keys.get(i), view);
            }
        }
    }

    // Sorts the view into a map according to its widget class name
    private void registerView(int key, View view) {
        // Tests run in order on substrings of the runtime class name. A subclass such as
        // AppCompatTextView still lands in textViews, "imagebutton" is tested before "button", and
        // a view matching no name is not registered. An id absent from the layout makes
        // findViewById return null, and getClass then throws.
        String lowerCase = view.findViewById(key).getClass().getName().toLowerCase();
        if (lowerCase.contains("textview")) {
            textViews.put(key, (TextView) view.findViewById(key));
        } else if (lowerCase.contains("edittext")) {
            editTexts.put(key, (EditText) view.findViewById(key));
        } else if (lowerCase.contains("imageview")) {
            imageViews.put(key, (ImageView) view.findViewById(key));
        } else if (lowerCase.contains("imagebutton")) {
            imageButtons.put(key, (ImageButton) view.findViewById(key));
        } else if (lowerCase.contains("button")) {
            buttons.put(key, (Button) view.findViewById(key));
        } else if (lowerCase.contains("radiogroup")) {
            radioGroups.put(key, (RadioGroup) view.findViewById(key));
        } else if (lowerCase.contains("checkbox")) {
            checkBoxes.put(key, (CheckBox) view.findViewById(key));
        }
    }

    /**
     * Each call tags the row with its position and replaces the row's click listener, so after
     * bindItems has looped over the keys, a click reports only the last key.
     */
    public void bindClick(int key, FormItemListener listener, int position) {

        this.itemView.setTag(position);
        this.itemView.setOnClickListener(new FormClickListener(this, listener, key));
    }
}
