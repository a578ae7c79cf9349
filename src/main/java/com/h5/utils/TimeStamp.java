package com.h5.utils;

/** 时间戳 */
public class TimeStamp {

    // 当前 Unix 时间（秒）
    public static String getTimeStampToString() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
