/*
 * Click handler for BusMap's lower-deck tab. It sets the activity's deck flag to lower and swaps
 * both deck buttons' text colours and backgrounds to the lower-deck style. It then shows
 * lowerDeckSeats in the shared seat recycler.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;
import com.tg.hebrons.adapter.SeatLayoutAdapter;

class BusMapLowerTabListener implements View.OnClickListener{

	final BusMap busMap;

	BusMapLowerTabListener(BusMap activity) {
		busMap = activity;
	}

	@Override
	public void onClick(View view) {
		busMap.isLowerDeck = true;
		busMap.upperDeckButton.setTextColor(busMap.getResources().getColor(R.color.black));
		busMap.lowerDeckButton.setTextColor(busMap.getResources().getColor(R.color.white));
		busMap.upperDeckButton.setBackgroundResource(R.drawable.lower_btn_bg);
		busMap.lowerDeckButton.setBackgroundResource(R.drawable.upper_btn_bg);

		// A new adapter is built on each click, so the recycler shows the list's current contents.
		SeatLayoutAdapter adapter = new SeatLayoutAdapter(busMap, busMap.lowerDeckSeats);
		busMap.seatRecycler.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
