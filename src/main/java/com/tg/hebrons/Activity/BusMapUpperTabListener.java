/*
 * Click handler for BusMap's upper-deck tab. It clears the activity's lower-deck flag and swaps
 * both deck buttons' text colours and backgrounds to the upper-deck style. It then shows
 * upperDeckSeats in the shared seat recycler.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;
import com.tg.hebrons.adapter.SeatLayoutAdapter;

class BusMapUpperTabListener implements View.OnClickListener{

	final BusMap busMap;

	BusMapUpperTabListener(BusMap activity) {
		busMap = activity;
	}

	@Override
	public void onClick(View view) {
		busMap.isLowerDeck = false;
		busMap.upperDeckButton.setTextColor(busMap.getResources().getColor(R.color.white));
		busMap.lowerDeckButton.setTextColor(busMap.getResources().getColor(R.color.black));
		busMap.upperDeckButton.setBackgroundResource(R.drawable.upper_btn_bg1);
		busMap.lowerDeckButton.setBackgroundResource(R.drawable.lower_btn_bg1);

		// A new adapter is built on each click, so the recycler shows the list's current contents.
		SeatLayoutAdapter adapter = new SeatLayoutAdapter(busMap, busMap.upperDeckSeats);
		busMap.seatRecycler.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
