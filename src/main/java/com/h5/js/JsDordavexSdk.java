/*
 * Exposes logout, payment and role-data calls to page JavaScript and forwards each one to the
 * H5Game singleton. These calls arrive off the UI thread, so each method queues its work on the
 * Activity's UI thread with runOnUiThread. Payment and role data arrive as JSON strings, which
 * Gson turns into PayInfo and ExtInfo objects.
 */
package com.h5.js;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.h5.bean.ExtInfo;
import com.h5.bean.PayInfo;
import com.h5.game.H5Game;

public class JsDordavexSdk {
    private Activity mContext;
    Gson gson;

    public JsDordavexSdk(Activity context) {
        this.mContext = context;
        gson = new Gson();
    }

    /**
     * Left true, so every bridge call is logged with the tag "blend".
     */
    boolean isDebug = true;

    private void log(String string) {
        if (isDebug) {
            Log.v("blend", string);
        }

    }

    /**
     * 退出
     */
    @JavascriptInterface
    public void logout() {
        log("logout");
        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                H5Game.getInstance().logout();
            }

        });
    }

    /**
     * 支付
     *
     * @param json
     */
    @JavascriptInterface
    public void payment(final String json) {
        log("payment:" + json);
        mContext.runOnUiThread(new Runnable() {

            public void run() {
                // Parsing happens inside the runnable, so malformed JSON throws on the UI thread
                // instead of back to the JavaScript caller.
                PayInfo mPayinfo = gson.fromJson(json, PayInfo.class);
                H5Game.getInstance().Pay(mPayinfo.amount, mPayinfo.billno,
                        mPayinfo.extraInfo, mPayinfo.productname, mPayinfo.serverid,
                        mPayinfo.rolename, mPayinfo.level, mPayinfo.roleid,
                        mPayinfo.gameuid, mPayinfo.productname, mPayinfo.productid);
            }

        });
    }

    /**
     * 设置扩展数据
     *
     * @param json
     */
    @JavascriptInterface
    public void setExtData(final String json) {
        log("setExtData:" + json);
        mContext.runOnUiThread(new Runnable() {

            public void run() {
                // The ExtInfo fields are passed by position, so their order must match the
                // parameters of H5Game.setExtData.
                ExtInfo extInfo = gson.fromJson(json, ExtInfo.class);
                H5Game.getInstance().setExtData(extInfo.sceneid, extInfo.roleid, extInfo.rolename, extInfo.rolelevel, extInfo.zoneid,
                        extInfo.zonename, extInfo.blance, extInfo.vip, extInfo.partyname, extInfo.role_create_time, extInfo.role_update_time);
            }

        });
    }
}
