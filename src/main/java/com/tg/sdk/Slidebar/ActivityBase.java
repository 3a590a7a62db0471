/*
 * Base Activity that subclasses configure by overriding isSlidingMenuEnabled and
 * isBackNavigationEnabled, both false here. onCreate turns on the action bar's up arrow when
 * either flag is set. The back key and the home item both go through handleBackPressed, which
 * closes an open sliding menu before leaving the screen. slidingMenu is only read here, so a
 * subclass has to assign it, with its menu already attached, for the menu to take part.
 */
package com.tg.sdk.Slidebar;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

public class ActivityBase extends Activity {
	protected SlidingMenuHelper slidingMenu;
	public boolean isSlidingMenuEnabled() {
		return false;
	}
	public boolean isBackNavigationEnabled(){
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(isBackNavigationEnabled() || isSlidingMenuEnabled()){
			ActionBar actionbar = getActionBar();
			if(actionbar != null){
				actionbar.setDisplayHomeAsUpEnabled(true);
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Returning true consumes the key, so the framework's default back handling does not run;
		// onBackPressed is reached only through handleBackPressed.
		case KeyEvent.KEYCODE_BACK:
			handleBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void handleBackPressed(){
		// getSlidingMenu() is null until SlidingMenuHelper.attachSlidingMenu has run, so attach
		// must come before the helper is assigned here.
		if(slidingMenu != null && slidingMenu.getSlidingMenu().isMenuShowing()){
			slidingMenu.getSlidingMenu().toggle();
		} else {
			onBackPressed();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			System.out.println("menu clicked");
			// If sliding is enabled but no helper is set, the press falls through to back
			// navigation, but only when that flag is on as well. Otherwise the press is swallowed.
			if(isSlidingMenuEnabled() && slidingMenu != null){	
				slidingMenu.getSlidingMenu().toggle();
			} else if (isBackNavigationEnabled()){
				handleBackPressed();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
