/*
 * A process-wide singleton whose public methods each pass their arguments unchanged to the
 * matching method of SJYOUgame.getInstance(). MainActivity reaches init, exit, onDestroy and
 * onConfigurationChanged through it. Every piece of login, payment and exit state therefore lives
 * in SJYOUgame.
 */
package com.h5.game;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

public class H5Game {
    private static H5Game instance = null;
    private Activity mActivity;
    private Context mContext;
    private WebView mWebView;

    /**
     * Creates the instance lazily on first call. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static H5Game getInstance() {
        if (instance == null) {
            synchronized (H5Game.class) {
                if (instance == null) {
                    instance = new H5Game();
                }
            }
        }
        return instance;
    }

    public void logout() {
        SJYOUgame.getInstance().logout();
    }

    /**
     * All eleven parameters are Strings, so swapped arguments still compile. Their order must
     * match SJSdkPay exactly.
     */
    public void Pay(String amount, String orderNo, String ext, String productName, String serverId, String roleName, String roleLevel, String roleId
            , String gameUid, String gameMoney, String productId)

    {
        SJYOUgame.getInstance().SJSdkPay(amount, orderNo, ext, productName, serverId, roleName, roleLevel, roleId
                , gameUid, gameMoney, productId);
    }


    public void exit() {
        SJYOUgame.getInstance().SJSdkExit();
    }

    public void onDestroy() {
        SJYOUgame.getInstance().ucSdkDestoryFloatButton();

    }

    public void onConfigurationChanged(Configuration newConfig) {
        SJYOUgame.getInstance().ucSdkShowFloatButton();
    }

    /**
     * Must run before the other methods, because SJYOUgame takes its context and WebView from
     * here. Calling it again replaces them and restarts Sjyx initialisation.
     */
    public void init(Activity activity, WebView webView, TextView textView) {
        SJYOUgame.getInstance().initSJgame(activity, webView, textView);
    }

    /**
     * Forwarded unchanged. SJYOUgame adds its stored context and an empty string ahead of
     * dataType.
     */
    public void setExtData(String dataType, String roleId, String roleName, String roleLevel, String serverId, String serverName,
                           String balance, String vip, String partyName, long roleCreateTime, long roleUpdateTime) {
        SJYOUgame.getInstance().setExtData(dataType, roleId, roleName, roleLevel, serverId, serverName, balance, vip, partyName, roleCreateTime, roleUpdateTime);
    }


    public void startWelcome(Activity activity){
        SJYOUgame.getInstance().startWelcome(activity);
    }
}
