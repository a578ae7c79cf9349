/*
 * Channel exit entry point; the outcome goes back through the IExitCallback passed in.
 */
package com.ma.s602.sdk.connector;

import android.app.Activity;

public interface IExit {

    void onExit(Activity activity, IExitCallback exitCallback);
}
