/*
 * Pairs an ordered list of view ids with a map from each id to its per-row values. A caller can
 * walk the ids in order and read row i's value as values.get(id).get(i). getKeys returns the list
 * given to setViewIds.
 */
package com.tg.sdk.binding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * View ids and, under each id, one value per row. The list and the map are handed back as given,
 * not copied, so edits written into the map reach the caller's lists.
 */
public class ViewMapBinder {
    private ArrayList<Integer> viewIds;
    private HashMap<Integer, ArrayList<String>> values;

    public ArrayList<Integer> getKeys() {
        return viewIds;
    }

    public void setViewIds(ArrayList<Integer> viewIds) {
        this.viewIds = viewIds;
    }

    public HashMap<Integer, ArrayList<String>> getValues() {
        return values;
    }

    public void setValues(HashMap<Integer, ArrayList<String>> values) {
        this.values = values;
    }
}
