/*
 * Builds the UC configuration once from the SDK parameters and caches it in a static field.
 */
package com.ma.s602.sdk.api.proxy.config;

import android.content.Context;

import com.ma.s602.sdk.SDK602;
import com.ma.s602.sdk.utils.S6Utils;
import com.ma.s602.sdk.utils.SDKParams;

public class UCSDKConfig {
    private static UCConfig config;

    public static UCConfig getConfig(Context context) {
        // Only the first call reads the params and reports the channel "UC" with its game id to
        // SDK602. Later calls ignore the context and return the cached object.
        if (UCSDKConfig.config == null) {
            SDKParams params = S6Utils.getInstance().getSDKParams(context);
            UCSDKConfig.config = new UCConfig();
            UCSDKConfig.config.setParams(params);
            SDK602.getInstance().updateChannelInfo(context, "UC", config.getGameId());
        }
        return UCSDKConfig.config;
    }
}
