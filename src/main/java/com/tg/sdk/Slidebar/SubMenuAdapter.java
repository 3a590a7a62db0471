/*
 * Backs the nested list shown for a second-level side-menu item that has items of its own. It
 * exposes exactly one group, the item itself, whose children are that item's third-level entries.
 * Every lookup goes through the whole top-level group plus the stored index, so the adapter
 * reflects the model's current lists. Tapping a third-level row hands this adapter and the row
 * index to ItemClickListener, which reads context, group and groupPosition from here.
 */
package com.tg.sdk.Slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tg.hebrons.R;
import com.tg.sdk.Model.AIE_M_SIDEMENU_GROUP;

public class SubMenuAdapter extends BaseExpandableListAdapter{

    Context context;
    AIE_M_SIDEMENU_GROUP group;
    /**
     * Holds the index of the second-level item within group. SideMenuAdapter passes its own
     * childPosition here, so this is not the index of a top-level group.
     */
    int groupPosition;
    private LayoutInflater inflater;
    private ImageView iconView;
    private ImageView arrowView;
    private TextView titleView;
    private int layoutId;
    public SubMenuAdapter(Context context,int layoutId,AIE_M_SIDEMENU_GROUP group, int groupPosition){
        this.context = context;
        this.layoutId = layoutId;
        this.group = group;
        this.inflater = LayoutInflater.from(context);
        this.groupPosition = groupPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition){
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The groupPosition argument is ignored because there is only one group;
        // this.groupPosition picks the second-level item.
        return group.aie_m_sidemenu_items.get(this.groupPosition).getAie_m_sidemenu_items().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return group.aie_m_sidemenu_items.get(this.groupPosition).getAie_m_sidemenu_items().get(childPosition).getId();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        View v = convertView;

        if (v == null) {
            // Third-level rows always use the built-in cc row layout.
            v = inflater.inflate(R.layout.sliding_menu_holo_light_list_cc_row, parent, false);
        }

        iconView = (ImageView) v.findViewById(R.id.row_icon);
        titleView = (TextView) v.findViewById(R.id.row_title);
        titleView.setText(group.aie_m_sidemenu_items.get(this.groupPosition).getAie_m_sidemenu_items().get(childPosition).getMenutext());
        String mDrawableName = "@drawable/" + group.aie_m_sidemenu_items.get(this.groupPosition).getAie_m_sidemenu_items().get(childPosition).getMenuicon();
        try {
            int resourceId = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());
            iconView.setImageResource(resourceId);
            // Each bind installs a fresh listener carrying the current childPosition, so a
            // recycled row opens the entry it now shows.
            v.setOnClickListener(new ItemClickListener(this, childPosition));
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return v;



    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return group.aie_m_sidemenu_items.get(this.groupPosition).getAie_m_sidemenu_items().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group.aie_m_sidemenu_items;
    }

    /**
     * There is always exactly one group: the second-level item that heads its own children.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return group.aie_m_sidemenu_items.get(this.groupPosition).getId();
    }

    /**
     * The header reuses the outer list's child-row layout and shows the second-level item's title
     * and icon, so it matches the row it stands in for.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.sliding_menu_holo_light_list_child_row, parent, false);
        }

        iconView = (ImageView) v.findViewById(R.id.row_icon);
        titleView = (TextView) v.findViewById(R.id.row_title);
        arrowView = (ImageView) v.findViewById(R.id.row_icon_right);


        titleView.setText(group.aie_m_sidemenu_items.get(this.groupPosition).getMenutext());

        String mDrawableName = "@drawable/" + group.aie_m_sidemenu_items.get(this.groupPosition).getMenuicon();
        try {
            int resourceId = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());
            iconView.setImageResource(resourceId);
        }catch (Exception ex) {
            ex.printStackTrace();
        }

        return v;
    }
}
