/*
 * Click handler that moves ListOfBuses one day forward and reloads. It parses travelDate as
 * yyyy-MM-dd, adds one day with Calendar, writes the result back and calls fetchBuses. Calendar
 * rolls the day over, so the last day of a month becomes the first of the next.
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

class NextDateClickListener implements View.OnClickListener {
    NextDateClickListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        // The window ignores touches and the button stays disabled until the fetch completes.
        buses.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        buses.progressBar.setVisibility(View.VISIBLE);
        buses.nextDateImg.setEnabled(false);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so format produces
        // text that parse accepts on the next click.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // A travelDate not matching the pattern lands in the catch, where travelDate is left
            // unchanged and fetchBuses is not called.
            Date date = dateFormat.parse(buses.travelDate);
            Calendar selectedDay = Calendar.getInstance();
            selectedDay.setTime(date);
            selectedDay.add(Calendar.DATE, 1);
            // travelDate is written before fetchBuses runs, so the fetch can read the new value
            // from the field.
            buses.travelDate = dateFormat.format(selectedDay.getTime());
            buses.fetchBuses();
        } catch (ParseException e) {
            e.printStackTrace();
            buses.nextDateImg.setEnabled(false);
        }
    }

    final ListOfBuses buses;
}
