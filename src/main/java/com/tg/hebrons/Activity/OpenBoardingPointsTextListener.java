/*
 * Click handler for the boarding-point text on BusMap. It opens the picker for a result, and the
 * chosen point returns via BusMap's onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

/**
 * Opens Boardingpoints with BusMap's trip code under request code 2. Without extras on BusMap,
 * getExtras() is null and the click throws.
 */
class OpenBoardingPointsTextListener implements View.OnClickListener{

	final BusMap busMap;

	OpenBoardingPointsTextListener(BusMap activity) {
		busMap = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(busMap, Boardingpoints.class);
		// The trip code is forwarded under the same ParamKeys.tripCode key it was read from.
		intent.putExtra(ParamKeys.tripCode, busMap.getIntent().getExtras().getString(ParamKeys.tripCode));
		busMap.startActivityForResult(intent, 2);
	}
}
