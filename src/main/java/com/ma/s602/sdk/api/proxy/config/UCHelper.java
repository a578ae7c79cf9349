/*
 * Holds the state that UC event handlers share: the init, user and exit callbacks, the current
 * Activity, pay info and role info, the channel name and a Handler. It is a lazily created single
 * instance with plain getters and setters. UCEventReceiver reads these values later, when UC
 * events arrive, so each must be set before its matching event. Nothing here clears a value, so
 * each one stays until it is replaced.
 */
package com.ma.s602.sdk.api.proxy.config;

import android.app.Activity;
import android.os.Handler;

import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.connector.IExitCallback;
import com.ma.s602.sdk.connector.IInitCallback;
import com.ma.s602.sdk.connector.IUserListener;

/**
 * 作用：用来uc的信息的抽取
 */

public class UCHelper {
    private static UCHelper instance;
    private IInitCallback initCallback;
    private IUserListener userListener;
    private Activity mActivity;
    /**
     * Replaced on each setPayInfo, so a pay event reads whichever order was stored last.
     */
    private S6PayInfo payInfo;
    private IExitCallback exitCallBack;
    private String channel;
    private S6RoleInfo roleInfo;
    /**
     * UCEventReceiver uses it to run the init-success work; it has no default and stays null until
     * setHandler is called.
     */
    private Handler handler;

    public static UCHelper getInstance() {
        // Created on first access, with no lock.
        if (instance == null) {
            instance = new UCHelper();
        }
        return instance;
    }

    public IInitCallback getInitCallback() {
        return initCallback;
    }

    public void setInitCallback(IInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public IUserListener getUserListener() {
        return userListener;
    }

    public void setUserListener(IUserListener userListener) {
        this.userListener = userListener;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public S6PayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(S6PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public IExitCallback getExitCallBack() {
        return exitCallBack;
    }

    public void setExitCallBack(IExitCallback exitCallBack) {
        this.exitCallBack = exitCallBack;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public S6RoleInfo getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(S6RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
