/*
 * Gives a per-install random UUID: the first call generates one and saves it in the private
 * "device_info" preferences, and later calls return the saved value.
 */
package com.h5.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** 设备信息：uuid 首次生成后保存，之后每次取同一个 */
public class DeviceInfo {
    private final String uuid;

    private DeviceInfo(String uuid) {
        this.uuid = uuid;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        SharedPreferences shared = context.getSharedPreferences("device_info", Activity.MODE_PRIVATE);
        String uuid = shared.getString("uuid", "");
        // An absent key yields the "" default, which counts as missing.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the value is persisted before this returns.
            shared.edit().putString("uuid", uuid).commit();
        }
        return new DeviceInfo(uuid);
    }

    public String getUuid() {
        return uuid;
    }
}
