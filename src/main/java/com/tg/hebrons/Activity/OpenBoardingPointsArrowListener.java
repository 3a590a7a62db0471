/*
 * Click handler for the boarding-point arrow on BusMap. It lets the user pick a boarding point for
 * the shown trip, and the selection returns through BusMap's onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

/**
 * Same as the other boarding-point listeners: trip code forwarded, result returned to BusMap under
 * request code 2.
 */
class OpenBoardingPointsArrowListener implements View.OnClickListener{

	final BusMap busMap;

	OpenBoardingPointsArrowListener(BusMap activity) {
		super();
		busMap = activity;
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent(busMap, Boardingpoints.class);
		// BusMap's launching intent must carry extras, or getExtras() is null and the click
		// throws.
		intent.putExtra(ParamKeys.tripCode, busMap.getIntent().getExtras().getString(ParamKeys.tripCode));
		busMap.startActivityForResult(intent, 2);
	}
}
