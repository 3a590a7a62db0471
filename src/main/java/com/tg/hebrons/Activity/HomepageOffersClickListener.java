/*
 * Click handler on Homepage that opens the Offers activity and leaves Homepage running underneath.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class HomepageOffersClickListener implements View.OnClickListener {
    final Homepage homepage;

    HomepageOffersClickListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onClick(View v) {
        this.homepage.startActivity(new Intent(this.homepage, Offers.class));
    }
}
