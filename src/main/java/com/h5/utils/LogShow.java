/*
 * Single shared logger writing error and debug messages to Logcat under one fixed tag.
 */
package com.h5.utils;

import android.util.Log;

/** 日志输出 */
public class LogShow {
    private static final String TAG = "kk";
    private static final LogShow instance = new LogShow();

    public static LogShow getInstance() {
        return instance;
    }

    public void error(String text) {
        Log.e(TAG, text);
    }

    public void debug(String text) {
        Log.d(TAG, text);
    }
}
