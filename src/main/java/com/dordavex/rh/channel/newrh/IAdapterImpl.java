/*
 * Bridges the fusion framework to the SDK602 singleton for one channel. A single object serves as
 * the SDK, activity, helper, user and pay adapter, while the application adapter is a separate,
 * lazily created S602Application. onCreate must run first: it stores the activity and a
 * main-thread Handler and, once SDK initialization reports code 4, registers a user listener. That
 * listener and login() meet through shared fields: a login arriving before login() waits in
 * cacheUser until login() delivers it. Lifecycle calls are forwarded to SDK602, and
 * setGameRoleInfo and pay turn framework objects into SDK602 role and payment objects.
 */
package com.dordavex.rh.channel.newrh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ma.s602.sdk.SDK602;
import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.common.S6Result;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.common.S6SubmitType;
import com.ma.s602.sdk.connector.IExitCallback;
import com.ma.s602.sdk.connector.IExitSdk;
import com.ma.s602.sdk.connector.IInitCallback;
import com.ma.s602.sdk.connector.IPayCallback;
import com.ma.s602.sdk.connector.IUserListener;
import com.ma.s602.sdk.entiy.PayResult;
import com.ma.s602.sdk.entiy.S6User;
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
import com.dordavex7.pay.SjyxPaymentInfo;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * SDK适配实例
 */
public class IAdapterImpl implements IAdapter, ISdkAdapter, IActivityAdapter, IHelperAdapter, IUserAdapter, IPayAdapter {

    /**
     * A separate object because S602Application extends the SDK's Application subclass; every
     * other adapter getter returns this.
     */
    S602Application application;

    @Override
    public IApplicationAdapter getIApplicationAdapter() {
        if (application == null) {
            application = new S602Application();
        }
        return application;
    }

    @Override
    public ISdkAdapter getISdkAdapter() {
        return this;
    }

    @Override
    public IActivityAdapter getIActivityAdapter() {
        return this;
    }

    @Override
    public IUserAdapter getIUserAdapter() {
        return this;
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
    public void onApplicationInit(Context applicationContext) {
        Log.i("blend", "onApplicationInit");
    }

    @Override
    public boolean startWelcomanie(Activity activity) {
        Log.i("blend", "startWelcomanie");
        // Always reports true without starting anything itself.
        return true;
    }

    @Override
    public void init(Activity activity, String appId, JSONObject jsonObject, HashMap<String, Object> initMap, RHInitLisener listener) {
        Log.i("blend", "jw init");
        // Reports success at once; SDK602 is initialized in onCreate, so this success does not
        // wait for that initialization.
        listener.Success("succeed");
    }

    @Override
    public void applicationDestroy(Context applicationContext) {
        Log.i("blend", "applicationDestroy");
    }

    @Override
    public void onCreate(final Activity activity) {
        Log.i("blend", "onApplicationCreate");
        // The soft reference lets onNewIntent, which receives no Activity, reach the activity
        // later without keeping it strongly reachable.
        softAct = new SoftReference<Activity>(activity);
        // Handler on the activity's main looper; loginRunnable is posted through it so the logout
        // callback runs on the main thread. onDestroy also uses it, so onCreate must come before
        // onDestroy.
        handler = new Handler(activity.getMainLooper());
        SDK602.getInstance().onCreate(activity, true, new IInitCallback() {
            @Override
            public void onFinished(S6Result s6Result) {
                // Only result code 4 registers the user listener; with any other code, login and
                // logout events from the SDK are not handled here.
                if (s6Result.getCode() == 4) {
                    SDK602.getInstance().setUserListener(activity, new IUserListener() {

                        @Override
                        public void onLogout(int code, String msg) {
                            // Only code 16 triggers the framework logout; removing before posting
                            // keeps at most one pending loginRunnable when several events arrive
                            // close together.
                            switch (code) {
                                case 16:
                                    handler.removeCallbacks(loginRunnable);
                                    handler.post(loginRunnable);
                                    Log.v("blend", "loginRunnable");
                                    break;
                            }
                        }

                        @Override
                        public void onLogin(int code, S6User s6User) {
                            switch (code) {
                                // Code 0 carries a logged-in user: its id, name and token are
                                // copied into an RHUserInfo marked successful.
                                case 0:
                                    final RHUserInfo info = new RHUserInfo();
                                    info.setResult(true);
                                    info.setMessage("登录成功");
                                    info.setUid(s6User.getUserId());
                                    info.setUserName(s6User.getUserName());
                                    info.setToken(s6User.getToken());
                                    // When login() has already stored a listener the result is
                                    // delivered now, and any older cached user is cleared so it
                                    // cannot be delivered a second time.
                                    if (rhLoginLisenter != null) {
                                        isLogin = true;
                                        cacheUser = null;
                                        rhLoginLisenter.onSuccess(info);
                                    } else {
                                        // 尚未调用login时先缓存登录结果
                                        cacheUser = info;
                                    }
                                    break;
                                // Code 2 only clears isLogin and leaves the SDK session alone.
                                case 2:
                                    isLogin = false;
                                    break;
                                // Any other code clears isLogin and also asks the SDK to log out.
                                default:
                                    isLogin = false;
                                    SDK602.getInstance().logout(activity);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Set true whenever a login is delivered to the listener, false after a logout or a non-zero
     * login code.
     */
    boolean isLogin;
    String oldUserId;
    /**
     * Calls the listener given to setLogoutLisenter without a null check, so that listener must be
     * set before a code-16 logout arrives.
     */
    Runnable loginRunnable = new Runnable() {
        public void run() {
            Log.v("blend", "logoutSuccess");
            rhLogoutLisenter.logoutSuccess();
            isLogin = false;
        }
    };

    Handler handler;
    /**
     * A successful login that arrived before login() set a listener; login() delivers it and sets
     * it back to null.
     */
    RHUserInfo cacheUser;
    SoftReference<Activity> softAct;

    @Override
    public void onDestroy(Activity activity) {
        Log.i("blend", "onDestroy");
        SDK602.getInstance().onDestroy(activity);
        // Drops a still-pending logout runnable so it does not run after the activity is
        // destroyed.
        handler.removeCallbacks(loginRunnable);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i("blend", "onNewIntent");
        // Before onCreate softAct is null, and later its activity may have been cleared; in either
        // case the intent is not forwarded.
        if (softAct != null) {
            Activity activity = softAct.get();
            if (activity != null) {
                SDK602.getInstance().onNewIntent(activity, intent);
            }
        }
    }

    @Override
    public void onPause(Activity activity) {
        Log.i("blend", "onPause");
        SDK602.getInstance().onPause(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        Log.i("blend", "onRestart");
        SDK602.getInstance().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        Log.i("blend", "onResume");
        SDK602.getInstance().onResume(activity);
    }

    @Override
    public void onStart(Activity activity) {
        Log.i("blend", "onStart");
        SDK602.getInstance().onStart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Log.i("blend", "onStop");
        SDK602.getInstance().onStop(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("blend", "onActivityResult");
        SDK602.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * 打开退出界面 需要使用sdk的退出界面，需要调用此方法,并在此方法中return true
     */
    @Override
    public boolean exit(Activity activity, final RHExitListener listener) {
        Log.i("blend", "exit");
        SDK602.getInstance().onExit(activity, new IExitCallback() {
            @Override
            public void onExit(boolean isSdkExit) {
                // When the SDK confirms its own exit, the process ends directly; the
                // RHExitListener is not called on any path.
                if (isSdkExit) {
                    // sdk的退出接口处理退出游戏
                    System.exit(0);
                }
            }

            @Override
            public void onNoExiterProvide(IExitSdk exiterSdk) {
                // SDK未提供退出界面时显示自定义的退出确认框
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setMessage("确定退出游戏？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 退出游戏
                                activity.finish();
                                // Finishing the activity first, then stopping the VM, so nothing
                                // after this line runs.
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("返回", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the dialog and the game keeps running.
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        // True on every path, because whichever branch the SDK picks, the exit flow is handled
        // inside this method.
        return true;
    }

    @Override
    public String[] getRHID() {
        // One-element array with the channel identifier "729".
        return new String[]{"729"};
    }

    @Override
    public HashMap<String, Object> getInitMap(HashMap<String, Object> initMap) {
        // The helper maps pass through unchanged.
        return initMap;
    }

    @Override
    public HashMap<String, Object> getLoginMap(HashMap<String, Object> loginMap) {
        return loginMap;
    }

    @Override
    public HashMap<String, Object> getPayMap(HashMap<String, Object> payMap) {
        return payMap;
    }

    @Override
    public void login(Activity activity, RHLoginListener listener) {
        Log.i("blend", "login");
        // The listener is stored before anything else so that later onLogin callbacks can deliver
        // to it.
        rhLoginLisenter = listener;
        // A cached login is delivered synchronously and then dropped; otherwise SDK602 login is
        // requested, and its result can reach this class only through the user listener registered
        // in onCreate.
        if (cacheUser != null) {
            isLogin = true;
            rhLoginLisenter.onSuccess(cacheUser);
            cacheUser = null;
        } else {
            SDK602.getInstance().login(activity);
        }
    }

    @Override
    public boolean loginResult(int requestCode, String resultCode, JSONObject param) {
        // Always false; login results arrive through the user listener instead.
        return false;
    }

    @Override
    public void switchUser(Activity act, String loginExtra) {
        // Delegates to SDK602's swichLogin; loginExtra is not used.
        SDK602.getInstance().swichLogin(act);
    }

    RHLoginListener rhLoginLisenter;

    GameRoleInfo info = null;

    @Override
    public GameRoleInfo getGameRoleInfo() {
        return info;
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
        Log.i("blend", "setGameRoleInfo");
        // Stored before any conversion, so getGameRoleInfo returns this role even if submission
        // below throws.
        info = roleInfo;

        // The scene id must not be null, because equals is called on it.
        String scene_Id = roleInfo.getScene_Id();
        // CREATE_ROLE is the default, so an unrecognized scene id is submitted as role creation,
        // but with no creation time set.
        S6SubmitType type = S6SubmitType.CREATE_ROLE;
        // The vip field is what gets sent as the creation or level-up time; for "levelUp" it
        // becomes the uplevel time with type UPLEVEL_ROLE.
        String time = roleInfo.getVip();

        S6RoleInfo roleInfo2 = new S6RoleInfo();
        // "enterServer" maps to LOGIN_GAME and sends no time value.
        if (scene_Id.equals("enterServer")) {
            type = S6SubmitType.LOGIN_GAME;

        } else if (scene_Id.equals("createRole")) {
            type = S6SubmitType.CREATE_ROLE;
            roleInfo2.setCreateTime(time);

        } else if (scene_Id.equals("levelUp")) {
            type = S6SubmitType.UPLEVEL_ROLE;
            roleInfo2.setUplevelTime(time);
        }
        roleInfo2.setSubmitType(type);
        roleInfo2.setRoleName(roleInfo.getRoleName());
        roleInfo2.setRoleId(roleInfo.getRoleId());
        roleInfo2.setRoleLevel(roleInfo.getRoleLevel());
        roleInfo2.setZoneId(roleInfo.getZoneId());
        roleInfo2.setZoneName(roleInfo.getZoneName());
        roleInfo2.setBalance(roleInfo.getBalance());
        roleInfo2.setPartyName(roleInfo.getPartyName());

        SDK602.getInstance().submitRoleInfo(activity, roleInfo2);
    }

    RHLogoutLisenter rhLogoutLisenter = null;

    @Override
    public void setLogoutLisenter(RHLogoutLisenter listener) {
        Log.i("blend", "setLogoutLisenter");
        rhLogoutLisenter = listener;
    }

    @Override
    public void pay(Activity activity, JSONObject jsonObject, SjyxPaymentInfo sjyxPaymentInfo, GameRoleInfo gameRoleInfo, final RHPayLisenter listener) {
        Log.i("blend", "pay");

        S6PayInfo payInfo = new S6PayInfo();
        // Channel id "1", coin rate "10", product count 1 and extParams are the same fixed values
        // for every order.
        payInfo.setChannelId("1");
        // TextUtils.isEmpty is true for null and "", so a missing product name becomes "元宝" here
        // and in the description and product name below.
        payInfo.setCoinName(TextUtils.isEmpty(sjyxPaymentInfo.getProductname()) ? "元宝" : sjyxPaymentInfo.getProductname());//虚拟币名称
        payInfo.setCoinRate("10");
        // The framework bill number is sent twice: as extInfo and as S6OrderId.
        payInfo.setExtInfo(sjyxPaymentInfo.getBillNo());
        payInfo.setExtParams("exparams");
        payInfo.setProductCount(1);
        payInfo.setProductId(TextUtils.isEmpty(sjyxPaymentInfo.getProductId()) ? "1" : sjyxPaymentInfo.getProductId());
        payInfo.setProductDesc(TextUtils.isEmpty(sjyxPaymentInfo.getProductname()) ? "元宝" : sjyxPaymentInfo.getProductname());
        payInfo.setProductName(TextUtils.isEmpty(sjyxPaymentInfo.getProductname()) ? "元宝" : sjyxPaymentInfo.getProductname());
        payInfo.setPayNotifyUrl("http://api.partner.example/Api/Fusion/yx602jh_lh_pay");

        // A null or non-numeric amount is caught and leaves price at 0; the int cast truncates, so
        // "6.99" is sent as 6.
        float price = 0;
        try {
            price = Float.valueOf(sjyxPaymentInfo.getAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        payInfo.setProductPrice((int) price);
        // An empty zone id or zone name is replaced by "1" and "区服1".
        payInfo.setServerId(TextUtils.isEmpty(gameRoleInfo.getZoneId()) ? "1" : gameRoleInfo.getZoneId());
        payInfo.setServerName(TextUtils.isEmpty(gameRoleInfo.getZoneName()) ? "区服1" : gameRoleInfo.getZoneName());
        payInfo.setS6OrderId(sjyxPaymentInfo.getBillNo());
        // The SDK order id is the current time in milliseconds, rendered as a decimal string.
        payInfo.setSDKOrderId(System.currentTimeMillis() + "");
        payInfo.setPayCallback(new IPayCallback() {
            @Override
            public void onFinished(PayResult payResult) {
                // All three branches make the same call: whatever the result code, the listener
                // receives success with "close".
                if (payResult.getCode() == 5) {
                    listener.success("close");
                } else if (payResult.getCode() == 7) {
                    listener.success("close");
                } else {
                    listener.success("close");
                }
            }
        });
        SDK602.getInstance().pay(activity, payInfo);
    }
}
