/*
 * Keeps Profile.selectedGender equal to the text of the item chosen in the gender spinner.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.AdapterView;

class GenderSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    final Profile profile;

    GenderSpinnerListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {
        // Stores the item's toString text. onNothingSelected leaves the previous value in place.
        profile.selectedGender = profile.genderSpinner.getItemAtPosition(pos).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
