/*
 * Reads UC channel settings from an SDKParams instance. setParams must be called first, otherwise
 * every getter dereferences a null params.
 */
package com.ma.s602.sdk.api.proxy.config;

import com.ma.s602.sdk.utils.SDKParams;

public class UCConfig {
    public static final String LABEL = "UC";
    /**
     * These fields hold lookup keys, not values; the real values live in params.
     */
    private String gameId = "gameId";
    private String cpId = "cpId";
    private String orientation = "orientation";
    private SDKParams params;

    /**
     * 得到gameid
     */
    public String getGameId() {
        return params.getString(this.gameId);
    }

    //是否为横屏
    public boolean getOrientation() {
        return params.getBoolean(this.orientation);
    }

    /**
     * 得到cpId
     */
    public String getCpId() {
        return params.getString(this.cpId);
    }

    //设置sdk的参数
    public void setParams(SDKParams params) {
        this.params = params;
    }
}
