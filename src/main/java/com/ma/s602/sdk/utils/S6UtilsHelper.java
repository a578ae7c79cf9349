/*
 * Lazily created singleton holding one channel string. getChannel returns null until setChannel
 * stores a value, and each later call overwrites it.
 */
package com.ma.s602.sdk.utils;

public class S6UtilsHelper {
    private static S6UtilsHelper instance;
    private String channel;

    public static S6UtilsHelper getInstence() {
        if (instance == null) {
            instance = new S6UtilsHelper();
        }
        return instance;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
