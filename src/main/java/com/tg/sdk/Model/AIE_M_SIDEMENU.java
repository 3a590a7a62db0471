/*
 * Holds one side-menu entry as an ORMLite row, with text, icon, the program to call and its
 * parameter. group_menu and parent_id are stored as plain ints that place the entry in a menu
 * tree. Three static layout ints live on the class itself rather than in any row, so every
 * instance and caller sees the same values.
 */
package com.tg.sdk.Model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AIE_M_SIDEMENU implements Serializable {

    /**
     * Static and unannotated, so these are never persisted. They start at 0, and a change made
     * anywhere is visible to all code using this class.
     */
    public static int header_layout=0;
    public static int group_layout=0;
    public static int child_layout=0;
    /**
     * Unique but not declared as the id column. ORMLite's id-based DAO operations therefore can't
     * be used with this class. The unique index still makes inserting a second row with the same
     * id fail.
     */
    @DatabaseField(uniqueIndex = true)
    private int id;
    @DatabaseField
    private String menutext;
    @DatabaseField
    private String menuicon;
    @DatabaseField
    private String call_program;
    @DatabaseField
    private String call_program_parm;
    @DatabaseField
    private int group_menu;
    @DatabaseField
    private String status;
    /**
     * Kept as a String, so ordering on this column sorts as text: "10" comes before "2" unless
     * values are padded or parsed.
     */
    @DatabaseField
    private String sort_order;
    /**
     * A primitive int, so an entry with no parent reads as 0 rather than null.
     */
    @DatabaseField
    private int parent_id;

    public AIE_M_SIDEMENU() {
    }

    public String getCall_program() {
        return call_program;
    }
    public String getCall_program_parm() {
        return call_program_parm;
    }

    public int getGroup_menu() {
        return group_menu;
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

    public int getParent_id() {
        return parent_id;
    }

    public String getSort_order() {
        return sort_order;
    }

    public String getStatus() {
        return status;
    }

    public void setCall_program(String call_program) {
        this.call_program = call_program;
    }

    public void setCall_program_parm(String call_program_parm) {
        this.call_program_parm = call_program_parm;
    }

    public void setGroup_menu(int group_menu) {
        this.group_menu = group_menu;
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

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
