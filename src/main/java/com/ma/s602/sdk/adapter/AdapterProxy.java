/*
 * Returns the fully qualified name of the UC adapter proxy class as a string; no object is created
 * here.
 */
package com.ma.s602.sdk.adapter;

import android.util.Log;

/**
 * 作用：渠道底层中间层
 */

public class AdapterProxy {

    //创建一个uc渠道的代理对象
    public static String createProxy() {
        Log.e("string","createProxy初始化uc");
        return "com.ma.s602.sdk.api.proxy.uc.S6AdapterProxy";
    }
}
