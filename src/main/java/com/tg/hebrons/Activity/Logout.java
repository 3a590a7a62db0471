/*
 * Shows a yes/no logout prompt from the aie_logout layout and gives each button its own listener,
 * each built with this activity.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.tg.hebrons.R;

public class Logout extends Activity{
    Button yesButton, noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_logout);


        yesButton = (Button) findViewById(R.id.yes_btn);
        noButton = (Button) findViewById(R.id.no_btn);

        yesButton.setOnClickListener(new LogoutClickListener(this));
        noButton.setOnClickListener(new LogoutCancelClickListener(this));
    }



}
