/*
 * Gives a FragmentActivity the same back and home handling as ActivityBase. Subclasses switch the
 * up arrow and the menu on by overriding the two flag methods, and they supply slidingMenu. The up
 * arrow is set on the platform action bar from getActionBar(), not on a support library bar.
 */
package com.tg.sdk.Slidebar;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

public class FragementActivityBase extends FragmentActivity {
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
			// getActionBar() can be null, for example under a theme without an action bar, and
			// then no up arrow is shown.
			ActionBar actionbar = getActionBar();
			if(actionbar != null){
				actionbar.setDisplayHomeAsUpEnabled(true);
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back is always consumed here, so a showing sliding menu closes first and only a second
		// press leaves the activity.
		case KeyEvent.KEYCODE_BACK:
			handleBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void handleBackPressed(){
		// This needs the helper's attachSlidingMenu to have run, because getSlidingMenu() returns
		// null until then.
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
			// The menu toggle takes priority, and back navigation is the fallback when sliding is
			// off or the helper is not yet set.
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
