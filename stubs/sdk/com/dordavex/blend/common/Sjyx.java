/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common): signs in a user it
 * makes on the device, charges nothing (every payment answers unpaid), and only logs lifecycle calls.
 */
package com.dordavex.blend.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

/**
 * 渠道SDK入口
 */
public class Sjyx {

    static UserApiListenerInfo userListener;

    public static void applicationInit(Context context) {
        Log.i("blend", "sj applicationInit");
    }

    public static void applicationDestroy(Context context) {
        Log.i("blend", "sj applicationDestroy");
    }

    public static void onCreate(Activity activity) {
        Log.i("blend", "sj onCreate");
    }

    public static void onDestroy(Activity activity) {
        Log.i("blend", "sj onDestroy");
    }

    public static void onNewIntent(Intent intent) {
        Log.i("blend", "sj onNewIntent");
    }

    public static void onPause(Activity activity) {
        Log.i("blend", "sj onPause");
    }

    public static void onResume(Activity activity) {
        Log.i("blend", "sj onResume");
    }

    public static void onstop(Activity activity) {
        Log.i("blend", "sj onstop");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("blend", "sj onActivityResult " + requestCode + " " + resultCode);
    }

    public static void startWelcomanie(Activity activity) {
        Log.i("blend", "sj startWelcomanie");
    }

    public static void initInterface(Context context, int appid, String appkey, String agent,
            boolean landscape, InitListener listener) {
        if (appid > 0) {
            listener.Success("init success " + appid);
        } else {
            listener.fail("invalid appid " + appid);
        }
    }

    public static void login(Activity activity, LoginInfo loginInfo, ApiListenerInfo listener) {
        String id = UUID.randomUUID().toString().replace("-", "");
        LoginMessageInfo info = new LoginMessageInfo();
        info.result = "success";
        info.message = "login success";
        info.uid = id.substring(0, 12);
        info.userName = "sj_" + info.uid;
        info.token = id;
        info.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        listener.onSuccess(info);
    }

    public static void payment(Activity activity, SjyxPaymentInfo info, ApiListenerInfo listener) {
        listener.onSuccess("unpaid: order " + info.billNo + ", amount " + info.amount + " was not charged");
    }

    public static void exit(Activity activity, ExitListener listener) {
        listener.ExitSuccess("exit");
    }

    public static void logout(Activity activity) {
        userListener.onLogout("logout");
    }

    public static void setUserListener(UserApiListenerInfo listener) {
        userListener = listener;
    }
}
