/*
 * Turns taps in the side menu into screen launches. The call_program of the tapped row is loaded
 * as a class by name and started with an Intent. Its call_program_parm is split on '=' into a
 * single string extra, and the menu is then closed through the inherited slidingMenu. A group
 * whose call_program is "AIE_M_SHAREFEEDBACK_T1" opens a plain-text share chooser instead. Both
 * handlers return false, so the list also applies its default click handling.
 */
package com.tg.sdk.Slidebar;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.tg.sdk.Model.AIE_M_SIDEMENU_GROUP;
import com.tg.sdk.Model.AIE_M_SIDEMENU_ITEM;

public class SlidingMenuListFragmentConcrete extends SlidingMenuListFragmentBase{

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		System.out.println("click child" + groupPosition + "chid"
				+ childPosition);

		AIE_M_SIDEMENU_ITEM aie_m_sidemenu_item = new AIE_M_SIDEMENU_ITEM();

		aie_m_sidemenu_item = (AIE_M_SIDEMENU_ITEM) parent
				.getExpandableListAdapter().getChild(groupPosition,
						childPosition);
		System.out.print("smlfc:RESULT:::: position clicked gp" + groupPosition + "cp"
				+ childPosition);
		// This only logs whether the row points to "AIE_M_PRODUCT_LIST_T1"; the result does not
		// affect the launch.
		System.out.println("smlfc:RESULT::::" + "AIE_M_PRODUCT_LIST_T1".equals(
				aie_m_sidemenu_item.getCall_program()));
		

		try {

			// An unknown class name throws before startActivity, so nothing opens and toggle() is
			// skipped.
			Class<?> c = Class.forName(aie_m_sidemenu_item.getCall_program());

			Intent intent = new Intent(getActivity(), c);

			try{
			  // call_program_parm is read as one "key=value" pair.
			  // Further segments are dropped. Text without '=' throws on [1]; that is caught, and
			  // the screen still opens without an extra.
			  String[] parmsString = aie_m_sidemenu_item.getCall_program_parm().split("=");
			  System.out.println("aie_m_sidemenu_group.getCall_program_parm()" + parmsString[0]+parmsString[1]);
				if (parmsString.length > 0) {
					intent.putExtra(parmsString[0], parmsString[1]);
				}

			}catch(Exception e){
				e.printStackTrace();
			}

			startActivity(intent);
			
			// to close menu after item tapped
			slidingMenu.toggle();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returning false reports the click as not handled.
		return false;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		AIE_M_SIDEMENU_GROUP aie_m_sidemenu_group = new AIE_M_SIDEMENU_GROUP();

		aie_m_sidemenu_group = (AIE_M_SIDEMENU_GROUP) parent
				.getExpandableListAdapter().getGroup(groupPosition);

		try {
			

			// A null call_program throws here and is caught below, so the tap neither opens
			// anything nor closes the menu.
			if (aie_m_sidemenu_group.getCall_program().equals(
					"AIE_M_SHAREFEEDBACK_T1")) {

				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "Download the app @ https://play.google.com/store/apps/details?id=com.example.tastymenu";
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Tasty Menu");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				// The chooser lets the user pick the app that receives the fixed subject and text.
				startActivity(Intent.createChooser(sharingIntent, "Share via"));

				


			} else {
				// Class.forName needs a fully qualified class name. If loading fails,
				// startActivity and the menu toggle are both skipped.
				Class<?> c = Class.forName(aie_m_sidemenu_group
						.getCall_program());

				Intent intent = new Intent(getActivity(), c);

				try {
					System.out
							.println("aie_m_sidemenu_group.getCall_program_parm()"
									+ aie_m_sidemenu_group
											.getCall_program_parm());

					// For "a=b=c" only the extra a → "b" is added. Text without '=' throws on [1],
					// and the screen still opens without an extra.
					String[] parmsString = aie_m_sidemenu_group
							.getCall_program_parm().split("=");
					if (parmsString.length > 0) {
						intent.putExtra(parmsString[0], parmsString[1]);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				// With CLEAR_TOP, if the target activity is already in the task, the activities
				// above it are finished and it comes to the front instead of a new copy being
				// stacked.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
			// to close menu after item tapped
			slidingMenu.toggle();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returning false lets the list expand or collapse a group that has children, on top of
		// starting its screen.
		return false;
	}
	


}
