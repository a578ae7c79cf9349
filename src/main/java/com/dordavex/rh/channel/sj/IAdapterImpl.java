/*
 * Bridges the RH adapter interfaces to the static Sjyx SDK: one object serves as the activity,
 * helper, pay, SDK and user adapter by returning itself from each of those getters, while the
 * application adapter is a lazily created IApplicationImpl. init reads appid and appkey from the
 * supplied map before handing them to the SDK, and lifecycle hooks are forwarded to Sjyx calls.
 * Login, pay, exit and logout results arrive later through Sjyx callbacks, which are translated
 * into the matching RH listener calls. The role info stored by setGameRoleInfo is what
 * getGameRoleInfo hands back.
 */
package com.dordavex.rh.channel.sj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dordavex.blend.common.ApiListenerInfo;
import com.dordavex.blend.common.ExitListener;
import com.dordavex.blend.common.InitListener;
import com.dordavex.blend.common.LoginInfo;
import com.dordavex.blend.common.LoginMessageInfo;
import com.dordavex.blend.common.Sjyx;
import com.dordavex.blend.common.UserApiListenerInfo;
import com.dordavex.rh.adapter.IActivityAdapter;
import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.adapter.IApplicationAdapter;
import com.dordavex.rh.adapter.IHelperAdapter;
import com.dordavex.rh.adapter.IPayAdapter;
import com.dordavex.rh.adapter.ISdkAdapter;
import com.dordavex.rh.adapter.IUserAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;

import java.util.HashMap;

import org.json.JSONObject;

public class IAdapterImpl implements IAdapter, IHelperAdapter, IPayAdapter,
        ISdkAdapter, IUserAdapter, IActivityAdapter{

    /**
     * Created on the first call to getIApplicationAdapter and reused afterwards, so later calls
     * get the same instance.
     */
    IApplicationImpl applicationImpl = null;

    /**
     * Empty until init fills it from the map; init parses appid as an int before passing it to the
     * SDK.
     */
    String appid = "";
    String appkey = "";

    @Override
    public void applicationDestroy(Context context) {
        Sjyx.applicationDestroy(context);
    }

    @Override
    public boolean exit(final Activity activity, final RHExitListener listener) {
        // The method returns true at once; the RH listener hears of success only later, when the
        // SDK calls ExitSuccess, and the SDK's fail message is not relayed.
        Sjyx.exit(activity, new ExitListener() {
            @Override
            public void fail(String msg) {

            }

            @Override
            public void ExitSuccess(String msg) {
                if (listener != null) {
                    listener.success(msg);
                }
            }
        });
        return true;
    }

    @Override
    public GameRoleInfo getGameRoleInfo() {
        // Null until setGameRoleInfo has been called.
        return info;
    }

    @Override
    public IActivityAdapter getIActivityAdapter() {
        return this;
    }

    @Override
    public IApplicationAdapter getIApplicationAdapter() {
        if (applicationImpl == null){
            applicationImpl = new IApplicationImpl();
        }
        return applicationImpl;
    }

    @Override
    public IHelperAdapter getIHelperAdapter() {
        return this;
    }

    @Override
    public IPayAdapter getIPayAdapter() {
        return this;
    }

    @Override
    public ISdkAdapter getISdkAdapter() {
        return this;
    }

    @Override
    public IUserAdapter getIUserAdapter() {
        return this;
    }

    @Override
    public HashMap<String, Object> getInitMap(HashMap<String, Object> map) {
        // The map comes back unchanged, so this channel adds no init parameters; the login and pay
        // variants below behave the same way.
        return map;
    }

    @Override
    public HashMap<String, Object> getLoginMap(HashMap<String, Object> map) {
        return map;
    }

    @Override
    public HashMap<String, Object> getPayMap(HashMap<String, Object> map) {
        return map;
    }

    @Override
    public String[] getRHID() {
        // The single channel id this adapter reports.
        return new String[]{"1"};
    }

    @Override
    public void init(Activity activity, final String sdkId, JSONObject data, HashMap<String, Object> map, final RHInitLisener listener) {
        // String.valueOf turns a missing key into the text "null", which Integer.parseInt below
        // rejects with NumberFormatException; a non-numeric value such as "12a" also throws before
        // the SDK is called.
        appid = String.valueOf(map.get("appid"));
        appkey = String.valueOf(map.get("appkey"));
        // Both SDK outcomes are relayed to the RH listener only when one was given.
        Sjyx.initInterface(activity, Integer.parseInt(appid), appkey, "",
                false, new InitListener() {
                    @Override
                    public void fail(String msg) {
                        if (listener != null){
                            listener.fail(msg);
                        }
                    }

                    @Override
                    public void Success(String msg) {
                        if (listener != null){
                            listener.Success(msg);
                        }
                    }
                });
    }

    @Override
    public void login(Activity activity, final RHLoginListener listener) {
        // An empty LoginInfo is passed; the account details come back in the callback's data.
        LoginInfo loginInfo = new LoginInfo();
        Sjyx.login(activity, loginInfo, new ApiListenerInfo() {

            /**
             * 登录成功
             */
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The callback data is cast to LoginMessageInfo, so data of any other type throws
                // ClassCastException here.
                LoginMessageInfo message = (LoginMessageInfo) data;
                RHUserInfo userInfo = new RHUserInfo();
                // Result is true only for the exact, case-sensitive text "success": "SUCCESS" or a
                // null result gives false.
                userInfo.setResult("success".equals(message.getResult()));
                userInfo.setMessage(message.getMessage());
                userInfo.setUid(message.getUid());
                userInfo.setUserName(message.getUserName());
                userInfo.setToken(message.getToken());
                listener.onSuccess(userInfo);
            }
        });
    }

    @Override
    public boolean loginResult(int requestCode, String from, JSONObject data) {
        // Returns false for every request code and source.
        return false;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Sjyx.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onApplicationInit(Context context) {
        Sjyx.applicationInit(context);
    }

    @Override
    public void onCreate(Activity activity) {
        Sjyx.onCreate(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        Sjyx.onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Sjyx.onNewIntent(intent);
    }

    @Override
    public void onPause(Activity activity) {
        Sjyx.onPause(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        Sjyx.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        Sjyx.onResume(activity);
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {
        Sjyx.onstop(activity);
    }

    @Override
    public void pay(final Activity activity, JSONObject data, com.dordavex7.pay.SjyxPaymentInfo info, GameRoleInfo gameRoleInfo, final RHPayLisenter listener) {
        // The caller's com.dordavex7.pay object is copied field by field into the SDK's own payment
        // type. Agent is always sent empty, and info must be non-null.
        final com.dordavex.blend.common.SjyxPaymentInfo sjyxPaymentInfo = new com.dordavex.blend.common.SjyxPaymentInfo();
        sjyxPaymentInfo.setAgent("");//渠道
        sjyxPaymentInfo.setAmount(info.getAmount());//价格
        sjyxPaymentInfo.setAppId(info.getAppId());//appid
        sjyxPaymentInfo.setAppKey(info.getAppKey());//appkey
        sjyxPaymentInfo.setBillNo(info.getBillNo());//订单号
        sjyxPaymentInfo.setExtraInfo(info.getExtraInfo());//额外信息
        sjyxPaymentInfo.setGameMoney(info.getGameMoney());//游戏中币
        sjyxPaymentInfo.setGameuid(info.getGameuid());//用户id
        sjyxPaymentInfo.setLevel(info.getLevel());//等级
        sjyxPaymentInfo.setMultiple(info.getMultiple());//倍数
        sjyxPaymentInfo.setProductname(info.getProductname());//产品名
        sjyxPaymentInfo.setRoleid(info.getRoleid());//角色id
        sjyxPaymentInfo.setRolename(info.getRolename());//角色名称
        sjyxPaymentInfo.setServerId(info.getServerId());//服务id
        sjyxPaymentInfo.setUid(info.getUid());//用户id
        // The SDK payment call is posted to the UI thread, so pay returns before the payment
        // starts; the copied payment object is final so the Runnable can capture it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sjyx.payment(activity, sjyxPaymentInfo, new ApiListenerInfo() {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        if (listener != null){
                            // The RH listener always receives "close", never the SDK's result.
                            listener.success("close");
                        }
                    }
                });
            }
        });
    }

    /**
     * Last role given to setGameRoleInfo; the activity passed there is not used.
     */
    GameRoleInfo info;
    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
        this.info = gameRoleInfo;
    }

    @Override
    public void setLogoutLisenter(RHLogoutLisenter listener) {
        // Kept in a field that the SDK logout callback reads when it fires; each call also
        // registers a new user listener with the SDK.
        rhLogoutLisenter = listener;
        Sjyx.setUserListener(new UserApiListenerInfo() {
            @Override
            public void onLogout(Object result) {
                super.onLogout(result);
                rhLogoutLisenter.logoutSuccess();
            }
        });
    }

    RHLogoutLisenter rhLogoutLisenter;

    @Override
    public boolean startWelcomanie(Activity activity) {
        // The caller is told false even after the welcome screen call has been made.
        Sjyx.startWelcomanie(activity);
        return false;
    }

    @Override
    public void switchUser(Activity activity, String data) {
        // Switching users is done as an SDK logout; the data argument is not used.
        Sjyx.logout(activity);
    }
}
