/*
 * Base splash screen that shows a layout, checks network and Play Services, and after a delay
 * opens another activity named by a class-name string. A subclass calls initView, then
 * checkNetwork, and on a true result startCallProgramDelayed. The dialog buttons and the delayed
 * launch are separate listener classes that read this activity's fields.
 */
package com.tg.sdk.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.tg.hebrons.R;
import com.tg.sdk.Util.NetworkChecker;
import com.tg.sdk.Util.PlayServicesChecker;

public abstract class AIE_A_SPLASH extends Activity {
   /**
    * Holds the last dialog shown by either dialog method, so checkNetwork can dismiss it before
    * showing another and repeated checks don't stack dialogs.
    */
   AlertDialog dialog;
    /**
     * Fully qualified class name that LaunchCallProgramRunnable loads by reflection; change it
     * with setCallProgram before the delayed launch runs.
     */
    String callProgram = "com.tg.sdk.Activity.AIE_S_MAIN";
    private int splashLayout = R.layout.splash;
    String extraParam = "store_id=1";
    private int backgroundResId = 0;

 private void showSlowNetworkDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("Your Network connection is slow, Some products may not load properly")
                .setPositiveButton("Ok", new DialogOkListener(this))
                .show();
    }
    protected void initView() {
        setContentView(splashLayout);
        if (backgroundResId != 0)
            findViewById(R.id.aie_splash_img).setBackgroundResource(backgroundResId);

    }

    protected void setSplashLayout(int resId){splashLayout = resId;}

    public void startCallProgramDelayed(long millis) {
        // The no-argument Handler binds to the calling thread's Looper, so call this on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new LaunchCallProgramRunnable(this), millis);

    }
    protected void setCallProgram(String callProgramStr){
        callProgram = callProgramStr;
    }
    public void showNetworkDialog(String title, String message, Context context) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Cancel", new FinishActivityClickListener(this))
                .setNegativeButton("Go to Setting", new WifiSettingsClickListener(this))
                .show();
    }
    protected boolean checkNetwork() {

        NetworkChecker networkChecker = NetworkChecker.getInstance(getApplicationContext());
        PlayServicesChecker playServicesChecker = new PlayServicesChecker();
        playServicesChecker.checkPlayServices(getApplicationContext(), this);
        if(dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
        // A connected but slow network still returns true, with only a warning dialog; no
        // connection returns false with the settings dialog.
        if(networkChecker.checkConnectivity(this)) {
            try{
                if(!NetworkChecker.connectionStatus) {
                    showSlowNetworkDialog(this);
                }

                return true;
            }catch(Exception e){
                showNetworkDialog("",getResources().getString(R.string.internet_fail_msg),this);
                return false;
            }
        } else {
            showNetworkDialog("",getResources().getString(R.string.internet_fail_msg),this);
        }
        return false;
    }



}
