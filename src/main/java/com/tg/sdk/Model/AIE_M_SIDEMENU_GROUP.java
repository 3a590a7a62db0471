/*
 * In-memory side-menu group that owns a list of AIE_M_SIDEMENU_ITEM children. It has no ORMLite
 * annotations and does not implement Serializable, so it is only built and used at runtime. The
 * five-argument constructor fills every scalar field at once. The no-argument form leaves the
 * strings null and id 0.
 */
package com.tg.sdk.Model;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_SIDEMENU_GROUP {
    private String menutext;
    private String menuicon;
    private String call_program;
    private String call_program_parm;
    private int id;
    /**
     * Public as well as exposed through the getter and setter, so all three reach the same list
     * reference. It starts empty, so iterating it is safe until someone assigns null.
     */
    public List<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items= new ArrayList<AIE_M_SIDEMENU_ITEM>();

    public AIE_M_SIDEMENU_GROUP() {
    }

    public AIE_M_SIDEMENU_GROUP(String menutext, String menuicon, String call_program, String call_program_parm, int id) {
        this.menutext = menutext;
        this.menuicon = menuicon;
        this.call_program = call_program;
        this.call_program_parm = call_program_parm;
        this.id = id;
    }

    /**
     * Returns the live list; adding items to it changes this group's children.
     */
    public List<AIE_M_SIDEMENU_ITEM> getAie_m_sidemenu_items() {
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

    /**
     * Replaces the list reference outright. Callers holding the old list keep a list no longer
     * attached to this group.
     */
    public void setAie_m_sidemenu_items(List<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items) {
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
