/*
 * Click handler for the boarding-point row on BusMap. It opens the Boardingpoints picker, and the
 * picked point comes back to BusMap's onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

/**
 * Same as OpenBoardingPointsTextListener: trip code forwarded, request code 2, result returned to
 * BusMap.
 */
class OpenBoardingPointsLayoutListener implements View.OnClickListener{

	final BusMap busMap;

	OpenBoardingPointsLayoutListener(BusMap activity) {
		super();
		busMap = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(busMap, Boardingpoints.class);
		// The trip code is read from BusMap's launching intent, so that intent must carry extras.
		intent.putExtra(ParamKeys.tripCode, busMap.getIntent().getExtras().getString(ParamKeys.tripCode));
		busMap.startActivityForResult(intent, 2);
	}
}
