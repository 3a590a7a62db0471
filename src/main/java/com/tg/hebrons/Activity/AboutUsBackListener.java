/*
 * Click handler that calls AboutUs.onBackPressed on every click, so the view acts as the back key.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class AboutUsBackListener implements View.OnClickListener{

	final AboutUs aboutUs;

	AboutUsBackListener(AboutUs activity) {
		this.aboutUs = activity;
	}

	@Override
	public void onClick(View view) {
		aboutUs.onBackPressed();
	}
}
