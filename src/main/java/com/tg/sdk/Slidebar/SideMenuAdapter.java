/*
 * Feeds an ExpandableListView with the side menu: top-level groups become rows with an icon, a
 * title and an expand arrow, and their items become child rows. A child that has items of its own
 * is drawn instead as a nested WrapContentExpandableListView backed by a SubMenuAdapter, which
 * supplies the third level. A group or child layout of 0 selects the built-in sliding-menu row
 * layouts. Icons are looked up by drawable name each time a row is bound.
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

import java.util.List;

public class SideMenuAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * These are scratch references, reassigned in every getGroupView and getChildView call, and
     * they hold only the row being bound at that moment.
     */
    private ImageView iconView;
    private ImageView arrowView;
    private TextView titleView;
    private int layoutId;
    private int groupLayout;
    private int childLayout;

    private List<AIE_M_SIDEMENU_GROUP> groups;

    public SideMenuAdapter(Context context, int layoutId, List<AIE_M_SIDEMENU_GROUP> groups,int groupLayout,int childLayout) {
        this.context = context;
        this.layoutId = layoutId;
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
        this.groupLayout = groupLayout;
        this.childLayout = childLayout;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).aie_m_sidemenu_items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groups.get(groupPosition).aie_m_sidemenu_items.get(childPosition).getId();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        View v = convertView;

        //if third level route is to be followed
        if(groups.get(groupPosition).aie_m_sidemenu_items.get(childPosition).getAie_m_sidemenu_items().size()>0){
            // A new nested list is built on every call, whatever convertView holds. Its
            // SubMenuAdapter receives this child's index as its groupPosition, so it reads the
            // items two levels down.
            WrapContentExpandableListView lv = new WrapContentExpandableListView(context);
            if(childLayout==0) {
                lv.setAdapter(new SubMenuAdapter(context, R.layout.sliding_menu_holo_light_list_child_row, groups.get(groupPosition),childPosition));
            }else{
                lv.setAdapter(new SubMenuAdapter(context, childLayout, groups.get(groupPosition) ,childPosition));
            }
            v = lv;
        }
        else {

            // A recycled sub-list is no row; a row is inflated in its place.
            if (v == null || v instanceof WrapContentExpandableListView) {
                if(childLayout==0) {
                    v = inflater.inflate(R.layout.sliding_menu_holo_light_list_child_row, parent, false);
                }else{
                    v =  inflater.inflate(childLayout, parent, false);
                }
            }


            iconView = (ImageView) v.findViewById(R.id.row_icon);
            titleView = (TextView) v.findViewById(R.id.row_title);
            titleView.setText(groups.get(groupPosition).aie_m_sidemenu_items.get(childPosition).getMenutext());
            // The icon is resolved by name: a menuicon of "home" becomes "@drawable/home" and is
            // looked up in this app's package, and getIdentifier yields 0 when no drawable has
            // that name.
            String mDrawableName = "@drawable/" + groups.get(groupPosition).aie_m_sidemenu_items.get(childPosition).getMenuicon();
            // Any failure in the lookup or in setting the image is printed, and the row keeps
            // whatever icon it already had.
            try {
                int resourceId = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());
                iconView.setImageResource(resourceId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).aie_m_sidemenu_items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).getId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View v = convertView;
        // Unlike getChildView, this method reuses convertView without checking its type.
        if (v == null) {
            if(groupLayout==0) {
                v = inflater.inflate(R.layout.sliding_menu_holo_light_list_row, parent, false);
            }else{
                v = inflater.inflate(groupLayout, parent, false);
            }
        }

        iconView = (ImageView) v.findViewById(R.id.row_icon);
        titleView = (TextView) v.findViewById(R.id.row_title);
        arrowView = (ImageView) v.findViewById(R.id.row_icon_right);


        titleView.setText(groups.get(groupPosition).getMenutext());
        // The arrow shows only for groups that have items, pointing up when expanded and down when
        // collapsed. INVISIBLE rather than GONE keeps the space the arrow takes.
        if(groups.get(groupPosition).aie_m_sidemenu_items.size()>0) {
            arrowView.setVisibility(View.VISIBLE);
            if (isExpanded) {
                arrowView.setImageResource(R.drawable.up);
            } else {
                arrowView.setImageResource(R.drawable.down);
            }
        }else{
            arrowView.setVisibility(View.INVISIBLE);
        }

        String mDrawableName = "@drawable/" + groups.get(groupPosition).getMenuicon();
        try {
            int resourceId = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());
            iconView.setImageResource(resourceId);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return v;
    }

    /**
     * Returns true because group and child ids come from the model's getId values rather than from
     * positions.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Every child accepts selection and clicks, including a nested list.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
