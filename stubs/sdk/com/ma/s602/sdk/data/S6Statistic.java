// Stand-in for 602's statistics server (init tracking): it only logs.
package com.ma.s602.sdk.data;

import android.util.Log;

public class S6Statistic {
    private static S6Statistic instance;

    public static S6Statistic getInstance() {
        if (instance == null) {
            instance = new S6Statistic();
        }
        return instance;
    }

    public void initSuccess() {
        Log.i("S6Statistic", "initSuccess");
    }
}
