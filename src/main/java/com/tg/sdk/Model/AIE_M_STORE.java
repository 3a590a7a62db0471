/*
 * Holds a store's numeric id, name and url as a plain in-memory value. There is no no-argument
 * constructor, so every instance must be created with all three values and then changed only
 * through the setters.
 */
package com.tg.sdk.Model;

public class AIE_M_STORE {
    private int store_id;
    private String name;
    private String url;

    public AIE_M_STORE(int store_id, String name, String url) {
        this.store_id = store_id;
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
