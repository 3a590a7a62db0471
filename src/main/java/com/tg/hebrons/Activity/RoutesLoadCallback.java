/*
 * Handles the route download for the splash screen. Parsed routes replace every stored route, and
 * the next step starts after 2000 ms. A failed request or an empty route list shows a toast and
 * closes the splash screen.
 */
package com.tg.hebrons.Activity;

import android.widget.Toast;

import java.sql.SQLException;

import org.json.JSONObject;

import com.tg.sdk.Util.ObjectCallback;
import com.tg.sdk.busbooking.dao.RoutesRepository;

class RoutesLoadCallback implements ObjectCallback {

    final SplashScreen splashScreen;

    RoutesLoadCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onResult(final Boolean status, final Object response) {

        if (status) {
            splashScreen.routes = splashScreen.parseRoutes((JSONObject) response);

            // An empty list is treated like a network failure, so the app never continues with no
            // routes.
            if (splashScreen.routes.size() == 0) {

                Toast.makeText(splashScreen, "Not able to connect to network, please retry", Toast.LENGTH_LONG).show();
                splashScreen.finish();

            } else {

                RoutesRepository routesRepository = new RoutesRepository();
                try {
                    // Deleting first makes the table hold only the freshly downloaded set.
                    routesRepository.deleteAllRoutes(splashScreen);
                    routesRepository.insertRoutes(splashScreen.routes, splashScreen.getApplicationContext());
                    // Runs only after both database steps succeed. A SQLException leaves the
                    // splash screen open with nothing scheduled.
                    splashScreen.startCallProgramDelayed(2000L);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        } else {
            Toast.makeText(splashScreen.getApplicationContext(), "Not able to download the routes", Toast.LENGTH_LONG).show();
            splashScreen.finish();
        }
    }
}
