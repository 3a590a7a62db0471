/*
 * Click handler for the drop-point text on BusMap. It launches Droppoints for a result, delivered
 * back to BusMap's onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

/**
 * Opens Droppoints with BusMap's trip code under request code 3, which keeps its result apart from
 * boarding points (2).
 */
class OpenDropPointsTextListener implements View.OnClickListener{

	final BusMap busMap;

	OpenDropPointsTextListener(BusMap activity) {
		super();
		busMap = activity;
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent(busMap, Droppoints.class);
		// The trip code is forwarded under the same ParamKeys.tripCode key it was read from.
		intent.putExtra(ParamKeys.tripCode, busMap.getIntent().getExtras().getString(ParamKeys.tripCode));
		busMap.startActivityForResult(intent,3);
	}
}
