/*
 * A Spinner whose tap opens a multi-choice dialog instead of the usual dropdown. It keeps the
 * choices in _items and their checked state in the parallel mSelection array. The spinner's only
 * adapter holds a single string, either the comma-joined selection or the title, and that string
 * is rebuilt after every change. setItems must be called first, because it sizes mSelection and
 * every setter and getter reads both arrays.
 */
package com.tg.sdk.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AIE_U_MultiSelectionSpinner extends Spinner implements
        DialogInterface.OnMultiChoiceClickListener {

    String[] _items = null;
    boolean[] mSelection = null;

    /**
     * Holds exactly one entry at any time: the text the closed spinner shows.
     */
    ArrayAdapter<String> simple_adapter;

    /**
     * Used as the dialog title and as the spinner text when nothing is checked. It stays empty
     * unless the List overload of setItems sets it.
     */
    String title="";

    public AIE_U_MultiSelectionSpinner(Context context) {
        super(context);

        simple_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        // super.setAdapter is needed because this class's own setAdapter throws, which stops
        // callers from replacing the one-string adapter.
        super.setAdapter(simple_adapter);
    }

    public AIE_U_MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        simple_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(simple_adapter);
    }

    /**
     * Runs for each checkbox toggle while the dialog is open, so mSelection and the spinner text
     * change at once, before Ok or Cancel is pressed. For example, checking items 0 and 2 of [Red,
     * Green, Blue] shows "Red, Blue", and unchecking both shows the title.
     */
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (mSelection != null && which < mSelection.length) {
            mSelection[which] = isChecked;

            simple_adapter.clear();

            String all_items = buildSelectedText();

            if(all_items.equals("")){
                simple_adapter.add(title);

            }else{
                simple_adapter.add(all_items);
            }

        } else {
            // This is also thrown when setItems has not run yet, since mSelection is then null.
            throw new IllegalArgumentException(
                    "Argument 'which' is out of bounds.");
        }
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMultiChoiceItems(_items, mSelection, this);
        builder.setTitle(title);
        builder.setPositiveButton("Ok",
                new SpinnerConfirmListener(this));
        builder.setNegativeButton("Cancel",
                new SpinnerCancelListener(this));
        builder.show();
        // Returning true without calling super keeps the standard dropdown from opening.
        return true;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        throw new RuntimeException(
                "setAdapter is not supported by MultiSelectSpinner.");
    }

    public void setItems(String[] items) {
        _items = items;
        mSelection = new boolean[_items.length];

        simple_adapter.clear();
        // This overload needs at least one item. It shows the first item, not a title, until
        // something is selected.
        simple_adapter.add(_items[0]);
        Arrays.fill(mSelection, false);
    }

    public void setItems(List<String> items ,String title) {
        this.title = title;
        _items = items.toArray(new String[items.size()]);
        mSelection = new boolean[_items.length];

        simple_adapter.clear();
        simple_adapter.add(title);
        Arrays.fill(mSelection, false);
    }


    /**
     * Every item equal to a given string is checked, so duplicates in _items are all marked, and
     * strings that match nothing are ignored. If nothing matches, the text becomes empty rather
     * than the title.
     */
    public void setSelection(String[] selection) {
        Arrays.fill(mSelection, false);
        for (String cell : selection) {
            for (int j = 0; j < _items.length; ++j) {
                if (_items[j].equals(cell)) {
                    mSelection[j] = true;
                }
            }
        }
        simple_adapter.clear();
        simple_adapter.add(buildSelectedText());
    }

    public void setSelection(List<String> selection) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
        }
        for (String sel : selection) {
            for (int j = 0; j < _items.length; ++j) {
                if (_items[j].equals(sel)) {
                    mSelection[j] = true;
                }
            }
        }

        simple_adapter.clear();

        simple_adapter.add(buildSelectedText());

    }

    /**
     * All checks are cleared before the index is validated, so an out-of-range index throws with
     * every item already unchecked and the spinner text unchanged.
     */
    public void setSelection(int index) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
        }
        if (index >= 0 && index < mSelection.length) {
            mSelection[index] = true;


            simple_adapter.clear();

            simple_adapter.add(buildSelectedText());

        } else {
            throw new IllegalArgumentException("Index " + index
                    + " is out of bounds.");
        }
    }
    public void setSelection(int[] selectedIndicies) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
        }
        // Indices are checked one by one, and a bad index throws after the earlier valid ones have
        // been set.
        for (int index : selectedIndicies) {
            if (index >= 0 && index < mSelection.length) {
                mSelection[index] = true;
            } else {
                throw new IllegalArgumentException("Index " + index
                        + " is out of bounds.");
            }
        }

        simple_adapter.clear();

        simple_adapter.add(buildSelectedText());

    }
    public List<String> getSelectedStrings() {
        List<String> selection = new LinkedList<String>();
        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                selection.add(_items[i]);
            }
        }
        return selection;
    }
    public List<Integer> getSelectedIndicies() {
        List<Integer> selection = new LinkedList<Integer>();
        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                selection.add(i);
            }
        }
        return selection;
    }
    /**
     * Joins the checked items in list order with ", ", giving the same text the spinner shows. The
     * result is empty when nothing is checked.
     */
    public String getSelectedItemsAsString() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                if (foundOne) {
                    sb.append(", ");
                }
                foundOne = true;
                sb.append(_items[i]);
            }
        }
        return sb.toString();
    }

    private String buildSelectedText() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                if (foundOne) {
                    sb.append(", ");
                }
                foundOne = true;
                sb.append(_items[i]);
            }
        }
        return sb.toString();
    }
}
