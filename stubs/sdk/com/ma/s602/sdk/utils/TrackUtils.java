// Stand-in for 602's statistics server (pay tracking): it only logs.
package com.ma.s602.sdk.utils;

import android.util.Log;

import com.ma.s602.sdk.common.S6PayInfo;

public class TrackUtils {
    private static TrackUtils instance;

    public static TrackUtils getIntence() {
        if (instance == null) {
            instance = new TrackUtils();
        }
        return instance;
    }

    public void payTrack(S6PayInfo payInfo) {
        Log.i("TrackUtils", "payTrack " + payInfo);
    }
}
