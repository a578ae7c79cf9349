/*
 * Activity lifecycle hooks that a channel implements and that Sjyx forwards to with the calling
 * Activity; onNewIntent is the one method that receives only the Intent and no Activity.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;
import android.content.Intent;

/**
 * Activity生命周期
 */
public interface IActivityAdapter {

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onStop(Activity activity);
}
