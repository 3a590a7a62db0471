package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

/**
 * Same as OpenBoardingPointsListener: trip code forwarded, request code 2, result returned to
 * BusMap.
 */
class OpenBoardingPointsAltListener implements View.OnClickListener{

	final BusMap busMap;

	OpenBoardingPointsAltListener(BusMap activity) {
		super();
		busMap = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(busMap, Boardingpoints.class);
		intent.putExtra(ParamKeys.tripCode, busMap.getIntent().getExtras().getString(ParamKeys.tripCode));
		busMap.startActivityForResult(intent, 2);
	}
}
