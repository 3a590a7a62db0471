/*
 * Holds one trip row. It keeps the seven amenity image views found by fixed ids, and sorts the
 * adapter's keyed views into per-widget maps that TripAmenityAdapter.bindValue dispatches on. All
 * lookups run once, in the constructor when the row is inflated, so later binds of other positions
 * reuse the same views and maps. bindClick retags the row with its position and attaches a new
 * click listener on every bind.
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

import com.tg.hebrons.R;

import java.util.HashMap;

public class TripViewHolder extends RecyclerView.ViewHolder {

    HashMap<Integer, TextView> textViews = new HashMap<Integer, TextView>();
    HashMap<Integer, EditText> editTexts = new HashMap<>();
    HashMap<Integer, ImageView> imageViews = new HashMap<>();
    HashMap<Integer, ImageButton> imageButtons = new HashMap<Integer, ImageButton>();
    HashMap<Integer, Button> buttons = new HashMap<Integer, Button>();
    HashMap<Integer, RadioGroup> radioGroups = new HashMap<Integer, RadioGroup>();
    HashMap<Integer, CheckBox> checkBoxes = new HashMap<Integer, CheckBox>();

    View rootView;
    /**
     * The amenity icons come from ids img1 to img7, in the order water, blanket, movie, charging,
     * tracking, reading light and restaurant. The layout must contain all seven, or bindItems
     * throws on a null view.
     */
    ImageView waterImage;
    ImageView blanketImage;
    ImageView movieImage;
    ImageView chargingImage;
    ImageView trackingImage;
    ImageView readingLightImage;
    ImageView restaurantImage;

    final TripAmenityAdapter adapter;

    public TripViewHolder(TripAmenityAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootView = view;

        waterImage = (ImageView) view.findViewById(R.id.img1);
        blanketImage = (ImageView) view.findViewById(R.id.img2);
        movieImage = (ImageView) view.findViewById(R.id.img3);
        chargingImage = (ImageView) view.findViewById(R.id.img4);
        trackingImage = (ImageView) view.findViewById(R.id.img5);
        readingLightImage = (ImageView) view.findViewById(R.id.img6);
        restaurantImage = (ImageView) view.findViewById(R.id.img7);

        for (int i = 0; i < adapter.keys.size(); i++) {
            // A 0 key is not looked up, so its values reach no widget, though bindItems still
            // binds a click for it.
            if (adapter.keys.get(i) != 0)
                registerView(adapter.keys.get(i), view);
        }
    }

    // Sorts the view into a map according to its widget class name
    private void registerView(int key, View view) {
        // Sorting uses substrings of the runtime class name, so AppCompat subclasses still match.
        // A view whose name matches none is not registered, and a key missing from the layout
        // gives a null view, so getClass throws.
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
            // A RadioButton, whose class name contains "button", is registered here as a Button.
            buttons.put(key, (Button) view.findViewById(key));
        } else if (lowerCase.contains("radiogroup")) {
            radioGroups.put(key, (RadioGroup) view.findViewById(key));
        } else if (lowerCase.contains("checkbox")) {
            checkBoxes.put(key, (CheckBox) view.findViewById(key));
        }
    }

    /**
     * The tag and listener belong to the whole row and are replaced on each call, so when several
     * keys are bound, a click reports the key bound last.
     */
    public void bindClick(int id, TripItemListener listener, int position) {

        this.itemView.setTag(position);
        this.itemView.setOnClickListener(new TripClickListener(this, listener, id));
    }
}
