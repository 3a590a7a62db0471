/*
 * In-memory side-menu node whose child list has the same type as itself, so items can nest to any
 * depth. It has no ORMLite annotations and does not implement Serializable. Only text, icon,
 * program and parameter are set by the four-argument constructor.
 */
package com.tg.sdk.Model;

import java.util.ArrayList;

public class AIE_M_SIDEMENU_ITEM {
    private String menutext;
    private String menuicon;
    private String call_program;
    private String call_program_parm;
    private int id;
    /**
     * Starts empty, so walking an item's children needs no null check unless a setter has assigned
     * null.
     */
    private ArrayList<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items= new ArrayList<AIE_M_SIDEMENU_ITEM>();

    public AIE_M_SIDEMENU_ITEM() {
    }

    /**
     * Does not take an id, so id stays 0 until setId is called.
     */
    public AIE_M_SIDEMENU_ITEM(String menutext, String menuicon, String call_program, String call_program_parm) {
        this.menutext = menutext;
        this.menuicon = menuicon;
        this.call_program = call_program;
        this.call_program_parm = call_program_parm;
    }

    /**
     * Returns the live list; adding to it attaches children to this item.
     */
    public ArrayList<AIE_M_SIDEMENU_ITEM> getAie_m_sidemenu_items() {
        return aie_m_sidemenu_items;
    }

    public String getCall_program() {
        return call_program;
    }

    public String getCall_program_parm() {
        return call_program_parm;
    }

    public int getId() {
        return id;
    }

    public String getMenuicon() {
        return menuicon;
    }

    public String getMenutext() {
        return menutext;
    }

    public void setAie_m_sidemenu_items(ArrayList<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items) {
        this.aie_m_sidemenu_items = aie_m_sidemenu_items;
    }

    public void setCall_program(String call_program) {
        this.call_program = call_program;
    }

    public void setCall_program_parm(String call_program_parm) {
        this.call_program_parm = call_program_parm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuicon(String menuicon) {
        this.menuicon = menuicon;
    }

    public void setMenutext(String menutext) {
        this.menutext = menutext;
    }
}
