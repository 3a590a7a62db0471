/*
 * Moves the bus listing back one day, but never to a date before today. The window is first made
 * untouchable, the progress bar shown and the previous-date button disabled. travelDate, held as
 * yyyy-MM-dd, is parsed and shifted back one day. If the result is not before today it replaces
 * travelDate and fetchBuses reloads the list; otherwise the window is unlocked and the button
 * stays disabled.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.view.WindowManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class PreviousDateClickListener implements View.OnClickListener {
    PreviousDateClickListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        buses.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        buses.progressBar.setVisibility(View.VISIBLE);
        buses.previousDateImg.setEnabled(false);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(buses.travelDate);
            Calendar selectedDay = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            selectedDay.setTime(date);
            selectedDay.add(Calendar.DATE, -1);
            Date previousDay = selectedDay.getTime();
            // Formatting today and parsing it again drops the time of day, so the dates are
            // compared by day only. If travelDate is tomorrow, previousDay equals today and is
            // accepted; if travelDate is today, previousDay is yesterday and is rejected.
            Date todayDate = dateFormat.parse(dateFormat.format(today.getTime()));

            if (previousDay.after(todayDate) || previousDay.equals(todayDate)) {
                buses.travelDate = dateFormat.format(previousDay);
                buses.fetchBuses();
            }else{
                buses.progressBar.setVisibility(View.INVISIBLE);
                buses.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                //Keep previous date btn disabled
                buses.previousDateImg.setEnabled(false);
            }
        } catch (ParseException e) {
                e.printStackTrace();
            buses.previousDateImg.setEnabled(false);
        }
    }

    final ListOfBuses buses;
}
