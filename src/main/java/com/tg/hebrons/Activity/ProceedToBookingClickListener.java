/*
 * Starts BookingDetails once a seat and boarding point are chosen, passing trip code, boarding
 * point and seat availability as extras; otherwise a short toast names the gap.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tg.hebrons.constants.ParamKeys;

class ProceedToBookingClickListener implements View.OnClickListener {
    final BusMap activity;

    ProceedToBookingClickListener(final BusMap busMap) {
        this.activity = busMap;
    }

    @Override
    public void onClick(View v) {
        // Seat is checked before boarding point, so only one toast shows per tap.
        if (activity.seatNoText.getText().toString().equals("")) {
            Toast.makeText(activity, "Please select a seat",
                    Toast.LENGTH_SHORT).show();
        } else if (activity.boardingPointCode.equals("")) {
            Toast.makeText(activity, "Please select a boarding point",
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, BookingDetails.class);
            // Needs lowerDeckSeats to hold at least one seat; its first gives the trip code.
            intent.putExtra(ParamKeys.tripCode, activity.lowerDeckSeats.get(0)
                    .getTripCode());
            intent.putExtra("boardingpointcode", activity.boardingPointCode);
            intent.putExtra(ParamKeys.selectedSeat,
                    activity.seatAvailability);
            activity.startActivity(intent);
            // This listener never hides it again.
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.doneButton.setEnabled(false);
        }
    }
}
