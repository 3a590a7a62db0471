package com.tg.sdk.Slidebar;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tg.hebrons.R;

public class SlidingMenuHelper {
	private Activity activity;
	private SlidingMenu menu;
	
	public SlidingMenuHelper(Activity activity){
		this.activity = activity;
	}
	
	/**
	 * Null until attachSlidingMenu() runs; the base activities dereference it whenever their
	 * slidingMenu field is set.
	 */
	public SlidingMenu getSlidingMenu(){
		return menu;
	}
	
	/**
	 * fragmentClazz must extend SlidingMenuListFragmentBase with a public no-argument constructor,
	 * or instantiation or the cast fails.
	 */
	public void attachSlidingMenu(Class<?> fragmentClazz){
		menu = new SlidingMenu(activity);
		menu.setTouchModeAbove(1);
		menu.setShadowWidthRes(R.dimen.sliding_menu_shadow_width);
		menu.setShadowDrawable(R.drawable.sliding_menu_shadow);
		menu.setBehindOffsetRes(R.dimen.sliding_menu_offset);
		menu.setFadeDegree(0.35f);
		menu.attachToActivity(activity, 1);
		
		menu.setMenu(R.layout.sliding_menu_frame);
		
		//set default sliding menu, we can create our own slidingmenu fragment
		SlidingMenuListFragmentBase sideMenuListFragmentBase = (SlidingMenuListFragmentBase) Fragment.instantiate(activity, fragmentClazz.getName());
		// The menu is handed over before the commit so the fragment's click handlers can call toggle()
		// on it.
		sideMenuListFragmentBase.setSlidingMenu(menu);
		
		FragmentTransaction t = activity.getFragmentManager().beginTransaction();
		t.replace(R.id.sliding_menu_frame, sideMenuListFragmentBase);
		// commit() is asynchronous; the fragment is added on a later main-thread pass.
		t.commit();
	}
}
