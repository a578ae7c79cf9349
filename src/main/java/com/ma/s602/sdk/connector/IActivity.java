/*
 * Lifecycle hooks a channel receives from the host Activity, one for each Android callback, each
 * given the Activity itself. Only onCreate takes an IInitCallback, so the channel reports its
 * start-up outcome through that callback and not through a return value.
 */
package com.ma.s602.sdk.connector;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public interface IActivity {

    void onCreate(Activity activity, IInitCallback callback);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Activity activity, Configuration newConfig);
}
