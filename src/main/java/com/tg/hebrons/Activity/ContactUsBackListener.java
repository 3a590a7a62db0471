/*
 * Back button on ContactUs; it forwards the click to the activity's onBackPressed.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class ContactUsBackListener implements View.OnClickListener {
    final ContactUs contactUs;

    ContactUsBackListener(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        this.contactUs.onBackPressed();
    }
}
