/*
 * Click handler for the drop-point row on BusMap. It starts Droppoints for a result, which returns
 * through BusMap's onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

/**
 * Same as OpenDropPointsTextListener: trip code forwarded, result returned to BusMap under request
 * code 3.
 */
class OpenDropPointsLayoutListener implements View.OnClickListener{

	final BusMap busMap;

	OpenDropPointsLayoutListener(BusMap activity) {
		super();
		busMap = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(busMap, Droppoints.class);
		// BusMap's launching intent must carry extras, or getExtras() is null and this throws.
		intent.putExtra(ParamKeys.tripCode, busMap.getIntent().getExtras().getString(ParamKeys.tripCode));
		busMap.startActivityForResult(intent,3);

	}
}
