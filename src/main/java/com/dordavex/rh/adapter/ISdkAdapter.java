/*
 * Channel SDK startup, splash and exit. SjyxApplication calls onApplicationInit from its onCreate,
 * Sjyx.initInterface passes the helper-adjusted init map both as JSON and as the map itself, and
 * Sjyx.startWelcomanie drops the boolean result.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;
import android.content.Context;

import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * SDK初始化、闪屏与退出
 */
public interface ISdkAdapter {

    void applicationDestroy(Context applicationContext);

    /**
     * 返回true表示渠道自己显示退出界面
     */
    boolean exit(Activity activity, RHExitListener listener);

    void init(Activity activity, String appId, JSONObject jsonObject,
            HashMap<String, Object> initMap, RHInitLisener listener);

    void onApplicationInit(Context applicationContext);

    boolean startWelcomanie(Activity activity);
}
