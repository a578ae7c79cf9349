/*
 * Builds a payment endpoint URL from a name, or returns an empty string when the name is empty.
 */
package com.dordavex.rh.channel.util;

import android.text.TextUtils;

public class PayUtil {
    public static String getPayUrl(String url){
        if (TextUtils.isEmpty(url)){
            return "";
        }
        return "http://api.fusion.example/Api/Fusion/" + url + "_pay";
    }
}
