/*
 * An empty Activity subclass that adds nothing to the platform Activity.
 */
package com.tg.sdk.Activity;

import android.app.Activity;

public class AIE_A_REGISTRATION extends Activity{
}
