/*
 * Singleton facade the game calls; each method resolves a lazily created channel adapter and
 * forwards to one of its proxies: activity, user manager, extend, pay or exit. The adapter class
 * name comes from AdapterProxy.createProxy() and is instantiated by reflection on first use.
 * setUserListener wraps the game's listener so a successful login (code 0) is cached in this
 * instance and reported to the user proxy's updateUser before the game hears of it; getChannelUid
 * reads that cache.
 */
package com.ma.s602.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ma.s602.sdk.adapter.AdapterProxy;
import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.connector.IAdapter;
import com.ma.s602.sdk.connector.IExitCallback;
import com.ma.s602.sdk.connector.IInitCallback;
import com.ma.s602.sdk.connector.IUserListener;
import com.ma.s602.sdk.entiy.S6User;
import com.ma.s602.sdk.utils.S6UtilsHelper;

/**
 * 602 SDK 入口：把每个调用交给渠道适配器（AdapterProxy.createProxy() 给出的类）的对应代理
 */
public class SDK602 {
    private static final String TAG = "string";
    private static SDK602 instance;
    private IAdapter adapter;
    // 最近一次登录成功的用户
    private S6User user;

    public static SDK602 getInstance() {
        // Created on the first call and kept for the life of the process.
        if (instance == null) {
            instance = new SDK602();
        }
        return instance;
    }

    private IAdapter adapter() {
        if (adapter == null) {
            try {
                // The named class needs a public no-argument constructor.
                adapter = (IAdapter) Class.forName(AdapterProxy.createProxy()).newInstance();
            } catch (Exception e) {
                // The field stays null on failure, so the next call tries to create the adapter
                // again.
                throw new IllegalStateException("cannot create adapter", e);
            }
        }
        return adapter;
    }

    public void onCreate(Activity activity, boolean isLandscape, IInitCallback callback) {
        Log.e(TAG, "SDK602 onCreate isLandscape=" + isLandscape);
        adapter().activityProxy().onCreate(activity, callback);
    }

    public void onStart(Activity activity) {
        adapter().activityProxy().onStart(activity);
    }

    public void onResume(Activity activity) {
        adapter().activityProxy().onResume(activity);
    }

    public void onPause(Activity activity) {
        adapter().activityProxy().onPause(activity);
    }

    public void onStop(Activity activity) {
        adapter().activityProxy().onStop(activity);
    }

    public void onRestart(Activity activity) {
        adapter().activityProxy().onRestart(activity);
    }

    public void onDestroy(Activity activity) {
        adapter().activityProxy().onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        adapter().activityProxy().onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        adapter().activityProxy().onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * 登录成功（code 0）的用户先记下并交给 updateUser，再转给游戏的监听
     */
    public void setUserListener(final Activity activity, final IUserListener listener) {
        adapter().userManagerProxy().setUserListener(activity, new IUserListener() {
            @Override
            public void onLogin(int code, S6User s6User) {
                // Only code 0 counts as success; any other code leaves the cached user as it was,
                // e.g. a failed relogin keeps the previous uid.
                if (code == 0) {
                    user = s6User;
                    // Runs before the game's onLogin, so the proxy has the user first.
                    adapter().userManagerProxy().updateUser(activity, s6User);
                }
                listener.onLogin(code, s6User);
            }

            @Override
            public void onLogout(int code, String msg) {
                // Logout does not clear the cached user, so getChannelUid keeps returning the last
                // id.
                listener.onLogout(code, msg);
            }
        });
    }

    public void login(Activity activity) {
        // The cached user is updated only through the listener set in setUserListener, so
        // getChannelUid depends on that registration.
        adapter().userManagerProxy().onLogin(activity);
    }

    public void logout(Activity activity) {
        adapter().userManagerProxy().onLogout(activity);
    }

    public void swichLogin(Activity activity) {
        adapter().userManagerProxy().swichLogin(activity);
    }

    public void submitRoleInfo(Activity activity, S6RoleInfo roleInfo) {
        adapter().extendProxy().submitRoleInfo(activity, roleInfo);
    }

    public void pay(Activity activity, S6PayInfo payInfo) {
        adapter().payProxy().onPay(activity, payInfo);
    }

    public void onExit(Activity activity, IExitCallback callback) {
        adapter().exitProxy().onExit(activity, callback);
    }

    public void updateChannelInfo(Context context, String name, String id) {
        Log.e(TAG, "updateChannelInfo name=" + name + " id=" + id);
        // Only the name is stored on the helper; the id is just logged.
        S6UtilsHelper.getInstence().setChannel(name);
    }

    /**
     * 渠道用户id：最近一次登录成功的用户的id，从未登录成功时为 null
     */
    public String getChannelUid() {
        return user == null ? null : user.getUserId();
    }
}
