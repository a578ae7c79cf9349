/*
 * Copies the key/value pairs of a properties file in the app's assets into a plain string map. It
 * is a static helper with no cache, so each call opens and parses the file again.
 */
package com.ma.s602.sdk.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

public class ChannelUtils {
    private static final String FILE = "s602_sdk.properties";

    /**
     * 读取 assets/s602_sdk.properties；文件缺失或读取失败时返回空表
     */
    public static HashMap<String, String> getChanInfor(Context context) {
        HashMap<String, String> map = new HashMap<>();
        Properties properties = new Properties();
        try {
            InputStream in = context.getAssets().open(FILE);
            properties.load(in);
            in.close();
        } catch (IOException e) {
            Log.e("string", "getChanInfor: " + e);
        }
        // stringPropertyNames also returns any keys load had already read before an error, so a
        // file that fails partway yields a partial map rather than an empty one.
        for (String key : properties.stringPropertyNames()) {
            map.put(key, properties.getProperty(key));
        }
        return map;
    }
}
