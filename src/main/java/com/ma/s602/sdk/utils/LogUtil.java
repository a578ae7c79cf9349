/*
 * Writes error-level messages to the Android log under one fixed tag.
 */
package com.ma.s602.sdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "s602";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
