package com.tg.sdk.Slidebar;

import android.support.v7.app.ActionBar;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

/**
 * base activity
 */
public class AppCompatActivityBase extends AppCompatActivity {
	/**
	 * Public here, unlike the other base activities, so outside code can reach the helper.
	 */
	public SlidingMenuHelper slidingMenu;
	public boolean isSlidingMenuEnabled() {
		return false;
	}
	public boolean isBackNavigationEnabled(){
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows the up arrow only if a subclass enables one of the two flags.
		if(isBackNavigationEnabled() || isSlidingMenuEnabled()){
			ActionBar actionbar = getSupportActionBar();
			// getSupportActionBar() can return null, for example under a theme without an action
			// bar.
			if(actionbar != null){
				actionbar.setDisplayHomeAsUpEnabled(true);
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Returning true consumes every back key before the default handling sees it.
		case KeyEvent.KEYCODE_BACK:
			handleBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void handleBackPressed(){
		// When the helper is set, its menu's isMenuShowing() decides between calling toggle() and leaving through
		// onBackPressed(). The helper must be attached first.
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
			// The menu check comes first, so back navigation only applies with no sliding menu.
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
