// Stand-in for 602's account and order servers: reads the SDK parameters from assets, turns a
// channel token into a 602 user, and creates orders with a sign made from the order's fields.
package com.ma.s602.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.connector.IOrderCallback;
import com.ma.s602.sdk.connector.IUserListener;
import com.ma.s602.sdk.entiy.S6User;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class S6Utils {
    private static final String TAG = "S6Utils";
    private static S6Utils instance;
    // "0": pay through the channel SDK, anything else: through 602's pay centre
    private String cut = "0";

    public static S6Utils getInstance() {
        if (instance == null) {
            instance = new S6Utils();
        }
        return instance;
    }

    /** Switches the cut that later orders get (tests only; default "0"). */
    public void setCut(String cut) {
        this.cut = cut;
    }

    public SDKParams getSDKParams(Context context) {
        return new SDKParams(ChannelUtils.getChanInfor(context));
    }

    /** A token (map "token") makes the user's id and name; no token fails the login (code 1). */
    public void authUserToken(Activity activity, Map<String, Object> map, S6User user, IUserListener listener) {
        Object token = map.get("token");
        if (token == null || token.toString().isEmpty()) {
            listener.onLogin(1, null);
            return;
        }
        String userId = md5(token.toString()).substring(0, 16);
        user.setUserId(userId);
        user.setUserName("s602_" + userId.substring(0, 8));
        Log.i(TAG, "authUserToken userId=" + userId);
        listener.onLogin(0, user);
    }

    /** Refuses a price not above 0 (result 1); else sets cut and extInfo {"sign": ...} (result 0). */
    public void createOrder(Activity activity, S6PayInfo payInfo, Map<String, Object> map, IOrderCallback callback) {
        if (payInfo.getProductPrice() <= 0) {
            callback.onResult(1, payInfo);
            return;
        }
        StringBuilder source = new StringBuilder().append(payInfo.getS6OrderId()).append(payInfo.getProductPrice());
        for (Object value : new TreeMap<>(map).values()) {
            source.append(value);
        }
        payInfo.setCut(cut);
        payInfo.setExtInfo("{\"sign\":\"" + md5(source.toString()) + "\"}");
        Log.i(TAG, "createOrder " + payInfo.getS6OrderId() + " extInfo=" + payInfo.getExtInfo());
        callback.onResult(0, payInfo);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
