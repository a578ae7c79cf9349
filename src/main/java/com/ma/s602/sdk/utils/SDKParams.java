/*
 * Read-only view over a string map. getBoolean is true only for a value equal to true, ignoring
 * case, so an absent key or any other text gives false.
 */
package com.ma.s602.sdk.utils;

import java.util.Map;

/**
 * SDK参数（来自 assets/s602_sdk.properties）
 */
public class SDKParams {
    private Map<String, String> params;

    public SDKParams(Map<String, String> params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.get(key);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(params.get(key));
    }
}
