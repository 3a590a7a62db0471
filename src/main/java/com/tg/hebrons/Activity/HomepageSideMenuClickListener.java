/*
 * Click handler for the Homepage menu button. It closes the homepage dialog if it can, rewrites
 * the user name in the sliding menu header from Prefs, then toggles the sliding menu. The name is
 * refreshed on every click, so one saved since the last open is shown. The e-mail fallback
 * requires the stored e-mail to contain "@": an e-mail of the form name@domain shows name, while a
 * missing "@" makes indexOf return -1 and substring throw.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Slidebar.SlidingMenuListFragmentConcrete;

class HomepageSideMenuClickListener implements View.OnClickListener {
    final Homepage homepage;

    HomepageSideMenuClickListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onClick(View v) {
        // Any failure to dismiss, including a null dialog, is printed and ignored so the menu
        // still opens.
        try {
            this.homepage.dialogHolder.dialog.dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Needs SlidingMenuListFragmentConcrete.headerView to be inflated already; it is read
        // through a static field.
        TextView userNameText = (TextView) SlidingMenuListFragmentConcrete.headerView.findViewById(R.id.user_txt);
        // Fall back to the local part of the e-mail when no name was set
        if (Prefs.getString(ParamKeys.updatedName, "").isEmpty()) {
            // The e-mail is taken up to the first "@".
            userNameText.setText(Prefs.getString(ParamKeys.email, "").substring(0, Prefs.getString(ParamKeys.email, "").indexOf("@")));
        } else {
            userNameText.setText(Prefs.getString(ParamKeys.updatedName, ""));
        }
        // Toggles the sliding menu open or closed.
        this.homepage.slidingMenu.getSlidingMenu().toggle();
    }
}
