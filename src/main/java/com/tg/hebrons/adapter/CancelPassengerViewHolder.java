/*
 * CancelPassengerAdapter.bindValue chooses how to fill a key by which of these maps holds it, and
 * bindItems calls setClickListener for every key on each bind, so the item view's click listener
 * and position tag are reset per row.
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

/**
 * Holds the views of one list item, looked up once by id in the constructor and kept in one map
 * per widget type.
 */
public class CancelPassengerViewHolder extends RecyclerView.ViewHolder {

    /**
     * The same view as RecyclerView.ViewHolder.itemView, kept for setClickListener.
     */
    View itemView;

    /**
     * Its keys must be set before this constructor runs, since the lookup loop reads them.
     */
    final CancelPassengerAdapter adapter;

    /**
     * A view goes into at most one map, keyed by its id; ids never cached are absent from all.
     */
    HashMap<Integer, TextView> textViews = new HashMap<>();
    HashMap<Integer, EditText> editTexts = new HashMap<>();
    HashMap<Integer, ImageView> imageViews = new HashMap<>();
    /**
     * bindValue has no branch for imageButtons, so an ImageButton key gets no value.
     */
    HashMap<Integer, ImageButton> imageButtons = new HashMap<>();
    HashMap<Integer, Button> buttons = new HashMap<>();
    HashMap<Integer, RadioGroup> radioGroups = new HashMap<>();
    HashMap<Integer, CheckBox> checkBoxes = new HashMap<>();

    public CancelPassengerViewHolder(CancelPassengerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        // Only the ids listed in adapter.keys are cached, and a key of 0 is skipped without
        // being looked up.
        for (int i = 0; i < adapter.keys.size(); i++) {
            // Unboxes the Integer id, so keys must hold no null.
            int key = adapter.keys.get(i);
            if (key != 0) {
                cacheView(key, itemView);
            }
        }
    }

    //get the view and put it in the respective hashmap

    private void cacheView (int key, View item){
        // Every non-zero key must exist in itemView: findViewById returns null for an unknown id,
        // and getClass() on that null throws.
        String viewType = item.findViewById(key).getClass().getName().toLowerCase();

        // The type comes from substrings of the lowercased class name, so "imagebutton" must be
        // tested before "button". Subclasses such as an AppCompatTextView still match, and a view
        // whose class matches none of these is not cached.
        if(viewType.contains("textview"))
            textViews.put(key, (TextView) item.findViewById(key));

        else if(viewType.contains("edittext"))
            editTexts.put(key, (EditText) item.findViewById(key));

        else if(viewType.contains("imageview"))
            imageViews.put(key, (ImageView) item.findViewById(key));

        else if(viewType.contains("imagebutton"))
            imageButtons.put(key, (ImageButton) item.findViewById(key));

        else if(viewType.contains("button"))
            buttons.put(key, (Button) item.findViewById(key));

        else if(viewType.contains("radiogroup"))
            radioGroups.put(key, (RadioGroup) item.findViewById(key));

        else if(viewType.contains("checkbox"))
            checkBoxes.put(key, (CheckBox) item.findViewById(key));

    }

    /**
     * key is fixed in the new listener while position goes on the tag, so each call replaces the
     * previous listener; after bindItems only the last key remains.
     */
    public void setClickListener(int key, CancelPassengerClickCallback clickListener, int position) {

        // The row position goes on the item view's tag, replacing any earlier tag.
        itemView.setTag(position);
        // The listener reads the position back from the tag when the row is clicked.
        itemView.setOnClickListener(new CancelPassengerClickListener(this, clickListener, key));
    }
}
