/*
 * Sends device and app details to a remote API at startup, builds a login URL for the game's
 * WebView, and asks the API for update info. init and update read a properties asset and hand a
 * parameter map, together with the caller's listener, to WebApi.startThreadRequest. login builds
 * its query string itself and loads it into the WebView. The base URL for login comes from shared
 * preferences, so other code must store it under "lru" in "lru5h" before login is called.
 */
package com.h5.http;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import com.h5.utils.DeviceInfo;
import com.h5.utils.LogShow;
import com.h5.utils.SjyxUtils;
import com.h5.utils.TimeStamp;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

public class Sdk {
    private static Sdk dordavexSdk;
// 提供单例模式 Create a single instance mode

    private Sdk() {}

    public static Sdk getInstance() {

        // Checks again inside the class lock so that a thread which waited on the lock does not
        // build a second instance.
        if (dordavexSdk == null) {
            synchronized (Sdk.class) {
                if (dordavexSdk == null) {
                    dordavexSdk = new Sdk();
                }
            }
        }
        return dordavexSdk;
    }

    /**
     * 初始化 Initialization
     */
    @SuppressLint("NewApi")
    public void init(Context activity, WebView mwebView, ApiRequestListener lister) {
        Properties pro = new Properties();
        // Stays null if the asset is missing or unreadable, because the catch block is empty, so
        // "ver" is then sent as null.
        String version = null;
        String agent;
        try (InputStream in = activity.getAssets().open("dordavex_h5game.properties")) {
            pro.load(in);
            version = pro.getProperty("version");
            agent = pro.getProperty("agent");
            Log.i("kk", agent);
        } catch (IOException e) {

        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("source", "49app");
        params.put("sys", "android");
        params.put("timestamp", TimeStamp.getTimeStampToString());
        // The user agent is read from the WebView that is passed in, so that WebView must already
        // exist when init is called.
        params.put("ua", mwebView.getSettings().getUserAgentString());
        params.put("udid", DeviceInfo.getDeviceInfo(activity).getUuid());
        params.put("ver", version);

        WebApi.startThreadRequest("http://api.sdk-host.example/api/sdk/appinitlog", params, activity, lister);
    }


    /**
     * 登录 login
     */

    public void login(Context activity, WebView mwebView, TextView tv, String token, String uid, String time, String aid, String ext) {
        HashMap<String, Object> tempHashMap = new HashMap<String, Object>();

        tempHashMap.put("token", token);
        tempHashMap.put("sjagent", SjyxUtils.getAgent(activity));
        tempHashMap.put("time", time);
        tempHashMap.put("uid", uid);
        tempHashMap.put("appid", aid);

        // Sorting the keys gives a fixed parameter order: appid, sjagent, time, token, uid.
        Object[] key = tempHashMap.keySet().toArray();
        Arrays.sort(key);
        SharedPreferences shared = activity.getSharedPreferences("lru5h", Activity.MODE_PRIVATE);
        // With no stored value the base is empty, and the URL then starts with "?".
        String lruString = shared.getString("lru", "");

        // result collects the raw, unencoded values in the same sorted key order, and a fixed
        // suffix is added after the loop.
        StringBuilder result = new StringBuilder();
        StringBuilder baseUrlString = new StringBuilder(lruString.trim());
        baseUrlString.append("?");
        for (Object object : key) {
            // Null values become empty strings both here and in the query, so a null uid yields
            // "uid=&".
            result.append(tempHashMap.get(object) == null ? "" : tempHashMap.get(object));
                // Each value is URI-encoded and followed by "&", so the URL ends with a trailing
                // "&". For example, base B with appid 7 gives a URL starting "B?appid=7&sjagent=".
                baseUrlString.append(object)
                        .append("=").append(Uri.encode(tempHashMap.get(object) == null ? "" : String.valueOf(tempHashMap.get(object)))).append("&");
        }
        result.append("YOUR_SIGN_SALT");

        // 只记录基础地址，不把 token 写进日志
        LogShow.getInstance().error("urlBuilderData.toString()=" + lruString.trim());

        LogShow.getInstance().debug("dd==" + lruString.trim());

        mwebView.loadUrl(baseUrlString.toString());

    }





    /*
     * h5更新地址
	 */
    public void update(Context activity, ApiRequestListener lister) {
        Properties pro = new Properties();
        // Both version and gameId stay null when h5_game.properties cannot be opened, and are sent
        // that way.
        String version = null;
        String gameId = null;
        try (InputStream in = activity.getAssets().open("h5_game.properties")) {
            pro.load(in);
            version = pro.getProperty("version");
            gameId = pro.getProperty("gameId");
        } catch (IOException e) {

        }
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("ver", version);
        params.put("ptgid", gameId);
        params.put("source", "49app");
        params.put("sys", "android");
        WebApi.startThreadRequest("http://api.sdk-host.example/api/sdk/update", params, activity, lister);

    }


}
