/*
 * Finds each column's view in an inflated row once and files it in a map for its kind, so
 * FormAdapter can look views up by column id without searching the layout on every bind. It also
 * attaches the click hooks that report a view id and row position to the OnActionListener.
 */
package com.tg.sdk.adapter;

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

    HashMap<Integer, TextView> textViews = new HashMap<Integer, TextView>();
    HashMap<Integer, EditText> editTexts = new HashMap<Integer, EditText>();
    HashMap<Integer, ImageView> imageViews = new HashMap<Integer, ImageView>();
    HashMap<Integer, ImageButton> imageButtons = new HashMap<Integer, ImageButton>();
    HashMap<Integer, Button> buttons = new HashMap<Integer, Button>();
    HashMap<Integer, RadioGroup> radioGroups = new HashMap<Integer, RadioGroup>();
    HashMap<Integer, CheckBox> checkBoxes = new HashMap<Integer, CheckBox>();
    View itemView;
    final FormAdapter adapter;

    public FormViewHolder(FormAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;

        // Column ids equal to 0 are skipped. Any other id must exist in the layout; otherwise
        // findViewById returns null and the constructor throws.
        for (int i = 0; i < adapter.columnIds.size(); i++) {

            if (adapter.columnIds.get(i) != 0) {
                this.cacheViews(adapter.columnIds.get(i), itemView);


            }
        }

    }

    private void cacheViews(int viewId, View itemView) {

        // The kind is read from the lowercased class name, so subclasses are sorted by the same
        // words; for example, AppCompatEditText gives a name ending "appcompatedittext", which
        // matches "edittext".
        String viewInfo = itemView.findViewById(viewId).getClass().getName().toLowerCase();

        // Order matters: "imageview" and "imagebutton" are tested before "button", so image
        // buttons do not land in buttons. A class name matching none of these words is not cached.
        if (viewInfo.contains("textview")) {
            textViews.put(viewId, (TextView) itemView.findViewById(viewId));
        } else if (viewInfo.contains("edittext")) {
            editTexts.put(viewId, (EditText) itemView.findViewById(viewId));
        } else if (viewInfo.contains("imageview")) {
            imageViews.put(viewId, (ImageView) itemView.findViewById(viewId));
        } else if (viewInfo.contains("imagebutton")) {
            imageButtons.put(viewId, (ImageButton) itemView.findViewById(viewId));
        } else if (viewInfo.contains("button")) {
            buttons.put(viewId, (Button) itemView.findViewById(viewId));
        } else if (viewInfo.contains("radiogroup")) {
            radioGroups.put(viewId, (RadioGroup) itemView.findViewById(viewId));


        } else if (viewInfo.contains("checkbox")) {
            checkBoxes.put(viewId, (CheckBox) itemView.findViewById(viewId));

        }

    }

    public void bindClickListener(int viewId, final OnActionListener listener, int position) {
        // holder.itemView is tagged with the row position; FormClickListener reads it back on click.
        itemView.setTag(position);
        // The listener goes on the view of viewId (the row's own id names the row). A bound
        // field's id is a row position, so it is not found again and keeps its first listener.
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(new FormClickListener(this, listener, viewId));
        }
    }
}
