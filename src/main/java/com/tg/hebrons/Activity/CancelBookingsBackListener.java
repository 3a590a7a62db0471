/*
 * Click handler that calls CancelBookings.onBackPressed on every click, so the view acts as the
 * back key.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class CancelBookingsBackListener implements View.OnClickListener{

	final CancelBookings cancelBookings;

	CancelBookingsBackListener(CancelBookings activity) {
		super();
		cancelBookings=activity;
	}

	@Override
	public void onClick(View view) {
		cancelBookings.onBackPressed();
	}
}
