/*
 * Drives the Sjyx account and payment calls for the H5 game. initSJgame stores the context,
 * WebView and TextView and reads appId, appKey and gameVer from the h5_game.properties asset. It
 * then registers a logout listener and initialises Sjyx, retrying once if that fails. A successful
 * init schedules loginSJgame one second later. A "success" login result passes token, uid,
 * timestamp, app id and game version to Sdk.login; any other result gets one more attempt through
 * sjLogin. Exit, payment and logout cast the stored context to Activity, so initSJgame must run
 * before them.
 */
package com.h5.game;

import android.app.Activity;
import android.content.Context;
import android.os.Process;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.h5.activity.MainActivity;
import com.h5.http.Sdk;
import com.dordavex7.common.ApiListenerInfo;
import com.dordavex7.common.ExitListener;
import com.dordavex7.common.InitListener;
import com.dordavex7.common.LoginMessageInfo;
import com.dordavex7.common.Sjyx;
import com.dordavex7.common.UserApiListenerInfo;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.dordavex7.user.LoginInfo;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SJYOUgame {

    private static SJYOUgame instance = null;
    /**
     * Stays 0, and appkey and gameVersion keep their initial values, until the properties file has
     * been read.
     */
    private int appid = 0;
    private String appkey = "";
    private Context mContext;
    private WebView mWebView;
    private TextView mTextView;
    /**
     * Static and package-visible. Both login callbacks write it before checking the result, so
     * even a failed login replaces it.
     */
    static String uid;
    private String gameid = "";
    private String gameVersion = "";

    private SJYOUgame() {

    }

    public static SJYOUgame getInstance() {
        if (instance == null) {
            synchronized (SJYOUgame.class) {
                if (instance == null) {
                    instance = new SJYOUgame();
                }
            }
        }
        return instance;
    }


    private void SJSdkLogout() {
        Sjyx.setUserListener(new UserApiListenerInfo() {
            @Override
            public void onLogout(Object result) {
                super.onLogout(result);
                LoginInfo info = new LoginInfo();
                info.setAppid(appid);
                info.setAppkey(appkey);
                info.setAgent("");
                info.setServer_id("001");
                info.setOritation("landscape");
                Sjyx.login((Activity) mContext, info, new ApiListenerInfo() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        if (data != null) {
                            LoginMessageInfo message = (LoginMessageInfo) data;
                            String result = message.getResult();
                            String msg = message.getMessage();
                            String username = message.getUserName();
                            String uid = message.getUid();
                            String timeStamp = message.getTimestamp();
                            Log.i("kk", "登录结果" + "result:" + result + "|msg:" + msg + "|username:" + username + "|uid:" + uid + "|timeStamp:" + timeStamp);
                        }
                    }
                });
            }
        });
    }

    /**
     * The first login attempt, with an empty server id. The LoginInfo is final so the callback can
     * reuse the same object for the retry.
     */
    private void loginSJgame() {
        final LoginInfo loginInfo = new LoginInfo();
        loginInfo.setAppid(appid);
        loginInfo.setAppkey(appkey);
        loginInfo.setAgent("");
        loginInfo.setServer_id("");
        Sjyx.login((Activity) mContext, loginInfo, new ApiListenerInfo() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (data != null) {
                    LoginMessageInfo message = (LoginMessageInfo) data;
                    String result = message.getResult();
                    SJYOUgame.uid = message.getUid();
                    String timeStamp = message.getTimestamp();
                    String token = message.getToken();
                    // Putting the constant first makes a null result fall to the retry branch
                    // instead of throwing.
                    if ("success".equals(result)) {
                        // The int app id is sent as text, so 1234 becomes "1234".
                        Sdk.getInstance().login(mContext, mWebView, mTextView, token, SJYOUgame.uid, timeStamp, "" + appid, gameVersion);
                    } else {
                        // Both a non-success result and null data lead to exactly one more attempt
                        // with the same LoginInfo.
                        sjLogin(loginInfo);
                    }
                } else {
                    sjLogin(loginInfo);
                }
            }
        });
    }

    /**
     * The retry path has no further retry. A non-success result here is only logged, and Sdk.login
     * is not called.
     */
    private void sjLogin(LoginInfo loginInfo) {
        Sjyx.login((Activity) mContext, loginInfo, new ApiListenerInfo() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (data != null) {
                    LoginMessageInfo message = (LoginMessageInfo) data;
                    String result = message.getResult();
                    String msg = message.getMessage();
                    String username = message.getUserName();
                    SJYOUgame.uid = message.getUid();
                    String timeStamp = message.getTimestamp();
                    String token = message.getToken();
                    Log.i("kk", "登录结果" + "result:" + result + "|msg:" + msg + "|username:" + username + "|uid:" + SJYOUgame.uid + "|timeStamp:" + timeStamp);
                    if ("success".equals(result)) {
                        Sdk.getInstance().login(mContext, mWebView, mTextView, token, SJYOUgame.uid, timeStamp, "" + appid, gameVersion);
                    }
                }
            }
        });
    }


    /**
     * 退出
     */
    public void SJSdkExit() {
        Sjyx.exit((Activity) mContext, new ExitListener() {
            @Override
            public void ExitSuccess(String result) {
                // Only a non-null result ends the app: the activity is finished and then the
                // process is killed.
                if (result != null) {
                    ((Activity) mContext).finish();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                }
            }

            // On failure the app simply stays open.
            @Override
            public void fail(String errMsg) {

            }
        });
    }


    public void SJSdkPay(String amount, String orderNo, String ext, String productName, String serverId, String roleName,
                         String roleLevel, String roleId, String gameUid, String gameMoney, String productId) {
        SjyxPaymentInfo sjyxPaymentInfo = new SjyxPaymentInfo();
        sjyxPaymentInfo.setAppId(appid);
        sjyxPaymentInfo.setAppKey(appkey);
        sjyxPaymentInfo.setAgent("");
        sjyxPaymentInfo.setServerId(serverId);
        sjyxPaymentInfo.setRolename(roleName);
        sjyxPaymentInfo.setLevel(roleLevel);
        sjyxPaymentInfo.setRoleid(roleId);
        sjyxPaymentInfo.setGameuid(gameUid);
        sjyxPaymentInfo.setProductname(productName);
        sjyxPaymentInfo.setGameMoney(gameMoney);
        sjyxPaymentInfo.setAmount(amount);
        // Prefixes the order number with the current time in milliseconds and an underscore, so
        // orderNo "A1" at time 1234 becomes "1234_A1".
        sjyxPaymentInfo.setBillNo(System.currentTimeMillis()+"_"+orderNo);
        Log.i("kk", orderNo);
        sjyxPaymentInfo.setExtraInfo(ext);
        sjyxPaymentInfo.setUid("");
        sjyxPaymentInfo.setMultiple(100);
        sjyxPaymentInfo.setGameMoney("");
        sjyxPaymentInfo.setProductId(productId);
        Log.i("kk", "充值前");
        Sjyx.payment((Activity) mContext, sjyxPaymentInfo, new ApiListenerInfo() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Any onSuccess callback, whatever the data, runs the page's payresult('close').
                mWebView.loadUrl("javascript:payresult('close');");
                if (data != null) {
                    Log.i("kk", "充值界面关闭" + data.toString());
                }
            }
        });
    }



    public int getAppid() {
        return appid;
    }

    /**
     * The context must be an Activity for the later casts to work. It must be a MainActivity for
     * the logout listener to show the splash and log in again.
     */
    public void initSJgame(final Context context, final WebView webView, TextView textView) {
        this.mContext = context;
        this.mWebView = webView;
        this.mTextView = textView;
        Properties prop = new Properties();//读文件
        // try-with-resources closes the asset stream even when load throws. appId must be a
        // decimal integer for parseInt to succeed.
        try (InputStream in = context.getAssets().open("h5_game.properties")) {
            prop.load(in);
            appid = Integer.parseInt(prop.getProperty("appId"));
            appkey = prop.getProperty("appKey");
            gameVersion = prop.getProperty("gameVer");

        } catch (IOException e) {
            e.printStackTrace();
        }

        Sjyx.setUserListener(new UserApiListenerInfo() {
            @Override
            public void onLogout(Object o) {
                super.onLogout(o);
                Log.v("blend", "logout--------------------------->");
                // View.post moves the work onto the UI thread, since showView changes view
                // visibility.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).showView();
                            loginSJgame();
                        }
                    }
                });
            }
        });

        Sjyx.initInterface(mContext, appid, appkey, "", true, new InitListener() {
            @Override
            public void Success(String code) {
                // Login is queued 1000 ms after a successful init and runs on the UI thread
                // through the WebView's handler.
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginSJgame();
                    }
                }, 1000);
            }

            @Override
            public void fail(String errMsg) {
                // One retry with the same arguments. If it also fails, only a toast is shown, and
                // login does not start until initSJgame runs again.
                Sjyx.initInterface(mContext, appid, appkey, "", true, new InitListener() {
                    @Override
                    public void Success(String code) {
                        mWebView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loginSJgame();
                            }
                        }, 1000);
                    }

                    @Override
                    public void fail(String errMsg) {
                        Toast.makeText(mContext, "初始化失败,请稍后再试.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    public void logout() {
        // If Sjyx then reports onLogout, the listener from initSJgame shows the splash again and
        // calls loginSJgame.
        Sjyx.logout((Activity) mContext, "切换账号");
    }


    public void startWelcome(Activity mContext){
        // The parameter shadows the mContext field, so this uses the Activity passed in, not the
        // stored context.
        Sjyx.startWelcomanie(mContext);
    }
    public void setExtData(String dataType, String roleId, String roleName, String roleLevel, String serverId, String serverName,
                           String balance, String vip, String partyName, long roleCreateTime, long roleUpdateTime) {
        // Uses the stored context and inserts an empty string before dataType in the Sjyx call.
        Sjyx.setExtData(mContext, "", dataType, roleId, roleName, roleLevel, serverId, serverName, balance, vip, partyName, roleCreateTime, roleUpdateTime);
    }


    private void ucSdkCreateFloatButton() {

    }

    public void ucSdkDestoryFloatButton() {

    }

    public void ucSdkShowFloatButton() {

    }


}
