/*
 * Builds the side menu from stored menu rows and shows it in an expandable list; subclasses supply
 * the click handling. onCreateView inflates the layout and stores its list in the static listView.
 * onActivityCreated then loads the root rows, shapes them into groups with children and
 * grandchildren through populateGroups, and attaches a SideMenuAdapter, so it depends on
 * onCreateView having run first. Because listView and headerView are static, every instance shares
 * them and they hold the most recently created view. slidingMenu arrives through setSlidingMenu so
 * that subclasses can toggle it.
 */
package com.tg.sdk.Slidebar;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tg.hebrons.R;
import com.tg.sdk.Model.AIE_M_SIDEMENU;
import com.tg.sdk.Model.AIE_M_SIDEMENU_GROUP;
import com.tg.sdk.Model.AIE_M_SIDEMENU_ITEM;
import com.tg.sdk.database.SidemenuRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base fragment showing the side menu's items in an expandable list.
 */

public  abstract class SlidingMenuListFragmentBase extends Fragment 
	implements ExpandableListView.OnChildClickListener,ExpandableListView.OnGroupClickListener {

	/**
	 * Null until setSlidingMenu is called.
	 */
	protected SlidingMenu slidingMenu = null;
	public static ExpandableListView listView;
	SideMenuAdapter adapter;
	public static View headerView;
	/**
	 * Groups are only ever appended, and nothing here clears this list.
	 */
	List<AIE_M_SIDEMENU_GROUP> groups=new ArrayList<AIE_M_SIDEMENU_GROUP>();
	/**
	 * Only top-level rows (parent_id 0) become groups, in input order. With group_menu 0 a row
	 * becomes a group with no children. With group_menu 1 the rows whose parent_id equals its id
	 * are queried and added as its children. Rows with any other group_menu value are skipped.
	 */
	private void populateGroups(List<AIE_M_SIDEMENU> sideMenuItems) {
		for (int i = 0; i < sideMenuItems.size(); i++) {
			AIE_M_SIDEMENU aie_m_sidemenu = new AIE_M_SIDEMENU();
			aie_m_sidemenu = sideMenuItems.get(i);
			if ((aie_m_sidemenu.getGroup_menu() == 0)
					&& aie_m_sidemenu.getParent_id() == 0) {
				AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();
				aie_m_sidemenu_group.setMenuicon(aie_m_sidemenu.getMenuicon());
				aie_m_sidemenu_group.setMenutext(aie_m_sidemenu.getMenutext());
				aie_m_sidemenu_group.setCall_program(aie_m_sidemenu
						.getCall_program());
				aie_m_sidemenu_group.setCall_program_parm(aie_m_sidemenu
						.getCall_program_parm());
				aie_m_sidemenu_group.setId(aie_m_sidemenu.getId());
				groups.add(aie_m_sidemenu_group);
			}
			if ((aie_m_sidemenu.getGroup_menu() == 1)
					&& aie_m_sidemenu.getParent_id() == 0) {
				AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();

				aie_m_sidemenu_group.setMenuicon(aie_m_sidemenu.getMenuicon());
				aie_m_sidemenu_group.setMenutext(aie_m_sidemenu.getMenutext());
				aie_m_sidemenu_group.setCall_program(aie_m_sidemenu.getCall_program());
				aie_m_sidemenu_group.setCall_program_parm(aie_m_sidemenu.getCall_program_parm());
				aie_m_sidemenu_group.setId(aie_m_sidemenu.getId());

				SidemenuRepository repository = new SidemenuRepository();
				List<AIE_M_SIDEMENU> childMenus = new ArrayList<AIE_M_SIDEMENU>();

				AIE_M_SIDEMENU childFilter = new AIE_M_SIDEMENU();
				childFilter.setParent_id(aie_m_sidemenu.getId());
				// query the side menu rows whose parent is this group
				try {
					// If the query throws, the error is printed, childMenus stays empty, and the
					// group is still added with no children.
					childMenus = repository.findSidemenus(childFilter,getActivity());
				} catch (SQLException e) {
					
					e.printStackTrace();
				}
				for (int i1 = 0; i1 < childMenus.size(); i1++) {
					AIE_M_SIDEMENU_ITEM aie_m_sidemenu_item = new AIE_M_SIDEMENU_ITEM();

					// Only one more level is loaded: a grandchild is copied as a plain item, and
					// its own children are never queried.
					if (childMenus.get(i1).getGroup_menu() == 1) {

						List<AIE_M_SIDEMENU> grandchildMenus = new ArrayList<AIE_M_SIDEMENU>();

						AIE_M_SIDEMENU grandchildFilter = new AIE_M_SIDEMENU();
						grandchildFilter.setParent_id(childMenus.get(i1).getId());
						try {
							grandchildMenus = repository.findSidemenus(grandchildFilter,getActivity());
						} catch (SQLException e) {
							
							e.printStackTrace();
						}

						ArrayList<AIE_M_SIDEMENU_ITEM> aie_m_sidemenu_items_list = new ArrayList<AIE_M_SIDEMENU_ITEM>();

						// A grandchild item copies the text, call_program and its parameter, but
						// not the icon.
						for (int i2 = 0; i2 < grandchildMenus.size(); i2++) {
							AIE_M_SIDEMENU_ITEM grandchildItem = new AIE_M_SIDEMENU_ITEM();

							System.out.println("sliding menu list fb:child child text"+grandchildMenus.get(i2).getMenutext());

							// child for POPUP menu
							grandchildItem.setMenutext(grandchildMenus.get(i2).getMenutext());
							grandchildItem.setCall_program_parm(grandchildMenus.get(i2).getCall_program_parm());
							grandchildItem.setCall_program(grandchildMenus.get(i2).getCall_program());
							

							aie_m_sidemenu_items_list.add(grandchildItem);
						}
						aie_m_sidemenu_item.setAie_m_sidemenu_items(aie_m_sidemenu_items_list);
					}
					// child for side menu
					aie_m_sidemenu_item.setMenuicon("");
					// The icon has just been set to an empty string, so the stored icon of a child
					// is never used.
					aie_m_sidemenu_item.setMenutext(childMenus.get(i1).getMenutext());
					aie_m_sidemenu_item.setCall_program_parm(childMenus.get(i1).getCall_program_parm());
					aie_m_sidemenu_item.setCall_program(childMenus.get(i1).getCall_program());
					

					aie_m_sidemenu_group.aie_m_sidemenu_items.add(aie_m_sidemenu_item);
				}

				groups.add(aie_m_sidemenu_group);
			}
		}
	}
	
	public void setSlidingMenu(SlidingMenu menu) {
		this.slidingMenu = menu;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		List<AIE_M_SIDEMENU> sideMenuItems = new ArrayList<AIE_M_SIDEMENU>();
		SidemenuRepository repository = new SidemenuRepository();

		AIE_M_SIDEMENU aie_m_sidemenu = new AIE_M_SIDEMENU();
		// Both queries get the same filter (parent_id 0, group_menu 1). The results of
		// findRootSidemenus come first, and a row returned by both queries would become two
		// groups.
		aie_m_sidemenu.setParent_id(0);
		aie_m_sidemenu.setGroup_menu(1);

		try {
			sideMenuItems.addAll(repository.findRootSidemenus(aie_m_sidemenu,getActivity()));
			sideMenuItems.addAll(repository.findSidemenus(aie_m_sidemenu,getActivity()));
		} catch (SQLException e) {
			
			// If the first query throws, the second one is skipped. Whatever was added before the
			// failure is still turned into groups.
			e.printStackTrace();
		}
		populateGroups(sideMenuItems);

		// set the adapter
		if(AIE_M_SIDEMENU.child_layout==0){//if no custom child row layout set, set default child row
			// child_layout 0 means no custom row was set, so the default holo row is used for
			// children. The last argument still passes the raw value 0 through.
			adapter = new SideMenuAdapter(getActivity(),R.layout.sliding_menu_holo_light_list_row, groups,
					AIE_M_SIDEMENU.group_layout, AIE_M_SIDEMENU.child_layout); // holo childrow, custom or group row
		} else {
			adapter = new SideMenuAdapter(getActivity(),AIE_M_SIDEMENU.child_layout, groups,
					AIE_M_SIDEMENU.group_layout, AIE_M_SIDEMENU.child_layout); // custom child row
		}
		
		// listView is assigned in onCreateView, which the fragment lifecycle runs before
		// onActivityCreated.
		listView.setAdapter(adapter);
		listView.setOnChildClickListener(this);
		listView.setOnGroupClickListener(this);

	}
	/*
	 * the menu which is showing in side menu
	 */
	@Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
		//if layout ids not set
		if(AIE_M_SIDEMENU.header_layout==0){
			//set default 
			headerView = inflater.inflate(R.layout.sliding_menu_holo_light_list, null);
		} else {
			//set custom
			headerView = inflater.inflate(AIE_M_SIDEMENU.header_layout, null);
		}
		

		// A custom header_layout must contain an ExpandableListView with id
		// R.id.slidingmenu_view, or this cast or the next line fails.
		listView = (ExpandableListView) headerView.findViewById(R.id.slidingmenu_view);
		// Single choice mode keeps at most one row checked at a time.
		listView.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);//single selection
		
	    return headerView;
	  }

	
}
