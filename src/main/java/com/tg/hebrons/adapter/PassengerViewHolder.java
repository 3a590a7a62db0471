/*
 * Holds one passenger row's views, sorted into maps by widget kind and keyed by view id, so
 * PassengerAdapter can bind each field id with the setter that fits its widget. The constructor
 * maps every nonzero field id of the adapter. bindClick attaches a row-wide click listener that
 * reports the row position.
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

public class PassengerViewHolder extends RecyclerView.ViewHolder {

    HashMap<Integer, TextView> textViews = new HashMap<>();
    HashMap<Integer, EditText> editTexts = new HashMap<>();
    HashMap<Integer, ImageView> imageViews = new HashMap<>();
    HashMap<Integer, ImageButton> imageButtons = new HashMap<>();
    HashMap<Integer, Button> buttons = new HashMap<>();
    HashMap<Integer, RadioGroup> radioGroups = new HashMap<>();
    HashMap<Integer, CheckBox> checkBoxes = new HashMap<>();

    final PassengerAdapter adapter;
    View itemView;

    public PassengerViewHolder(PassengerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        for (int i = 0; i < adapter.fieldIds.size(); i++) {
            // A field id of 0 is skipped, and no view is looked up for it.
            if (adapter.fieldIds.get(i) != 0)
                mapView(adapter.fieldIds.get(i), itemView);
        }

    }

    // Sorts the view into a map by the name of its class
    private void mapView(int viewId, View parent) {
        // A field id missing from the inflated layout gives null here and throws.
        String type = parent.findViewById(viewId).getClass().getName().toLowerCase();

        // Order matters: "imagebutton" is tested before "button" because a class name holding the
        // first also holds the second. A class that matches no test stays unmapped, and bindValue
        // then does nothing for its field.
        if (type.contains("textview")) {

            textViews.put(viewId, (TextView) parent.findViewById(viewId));
        } else if (type.contains("edittext")) {
            editTexts.put(viewId, (EditText) parent.findViewById(viewId));

        } else if (type.contains("imageview")) {

            imageViews.put(viewId, (ImageView) parent.findViewById(viewId));
        } else if (type.contains("imagebutton")) {

            imageButtons.put(viewId, (ImageButton) parent.findViewById(viewId));
        } else if (type.contains("button")) {

            buttons.put(viewId, (Button) parent.findViewById(viewId));
        } else if (type.contains("radiogroup")) {

            radioGroups.put(viewId, (RadioGroup) parent.findViewById(viewId));
        } else if (type.contains("checkbox")) {

            checkBoxes.put(viewId, (CheckBox) parent.findViewById(viewId));
        }
    }


    public void bindClick(int key,PassengerClickCallback listener,int position) {

        // fillHolder calls this once per field id for the same row, so the click listener from the
        // last field id wins. PassengerClickListener reads the position back from this tag.
        itemView.setTag(position);
        itemView.setOnClickListener(new PassengerClickListener(this, listener, key));
    }
}
