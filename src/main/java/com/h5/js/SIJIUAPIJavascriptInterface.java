/*
 * JavaScript bridge for an H5 game page that hands out a device id, reloads the page and reports
 * role events. The WebView passed to the constructor is the one that reload refreshes. time keeps
 * the last reload moment across calls so that repeated reloads can be detected. Role events are
 * mapped to a scene name and forwarded to Sjyx.setExtData.
 */
package com.h5.js;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import com.h5.game.SJYOUgame;
import com.h5.utils.DeviceInfo;
import com.dordavex7.common.Sjyx;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动H5游戏对外接口
 */
public class SIJIUAPIJavascriptInterface {
    private Context mContext;
    private WebView mWebView;
    List<Integer> apps = new ArrayList<>();
    /**
     * Zero means no reload has happened yet.
     */
    long time = 0;

    public SIJIUAPIJavascriptInterface(Context context, WebView webView) {
        this.mContext = context;
        this.mWebView = webView;
        /*
         * 需要使用获取 uuid 接口的 appid 加入集合
         */
        apps.add(783);
        apps.add(880);



    }


    // 仅对集合中的 appid 返回设备 uuid，否则返回 "0"
    @Keep
    @JavascriptInterface
    public String getDeviceId() {
        // The current app id is read from the SJYOUgame singleton on every call, not cached.
        if (apps.contains(SJYOUgame.getInstance().getAppid())) {
            return DeviceInfo.getDeviceInfo(mContext).getUuid();
        } else {
            return "0";
        }

    }

    /**
     * 五分钟内再次刷新时先发送广播，然后重新加载页面
     */
    @Keep
    @JavascriptInterface
    public void reload() {
        long nowTime = System.currentTimeMillis();
        // The first reload never broadcasts because time is still zero. For example, reloads 120 s
        // apart differ by 120000 ms, which is under 300000, so the second one sends the broadcast.
        if (nowTime - time < 300000 && time != 0) {
            Intent intent = new Intent();
            intent.setAction("com.game.huluwa");
            intent.putExtra("data", "reload");
            mContext.sendBroadcast(intent);
        }

        // Updated on every call, so each reload is measured against the one just before it.
        time = nowTime;
        if (mWebView != null) {
            // JS 接口运行在 JavaBridge 线程，WebView 的方法要回到 UI 线程调用
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.reload();
                }
            });
        }

    }

    /**
     * 上报角色信息
     * eventId 为 1 时创建角色，
     * 为 0 时等级大于 1 算升级，否则算进入服务器
     */
    @Keep
    @JavascriptInterface
    public void setRoleInfo(String eventId, String serverId, int codeHash, String sdkUserId, String roleId, String roleName, String roleBalance, String oderId, String roleLevel, String roleVipLevel, String serverName){
        // Stays null when eventId is neither "1" nor "0", and null is then forwarded as the scene.
        String sceneid = null;
        if("1".equals(eventId)) {
            sceneid = "createRole";
        }else if("0".equals(eventId)) {
            // A non-numeric roleLevel throws NumberFormatException here, but only on the "0" path.
            if(Integer.parseInt(roleLevel)>1) {
                sceneid = "levelUp";
            }else {
                sceneid = "enterServer";
            }
        }
        Sjyx.setExtData(mContext, "", sceneid, roleId, roleName, roleLevel, serverId, serverName, roleBalance, roleVipLevel, "");
    }


}
