// Stand-in for the UC game SDK's UCGameSdk: init, login, logout, exit, pay and role submission
// answer through events posted on the main looper to the registered receiver's @Subscribe methods
// (1 init ok, 2 init failed, 4 login ok with the sid, 7 order created, 8 pay screen left,
// 13/14 logout ok/failed, 15/16 exit confirmed/cancelled). It keeps the game parameters of the
// last successful init. Nothing is ever paid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.UUID;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static UCGameSdk instance;
    private SDKEventReceiver receiver;
    private boolean inited;
    private boolean loggedIn;
    private SDKParams roleData;
    private ParamInfo gameParams;

    public static UCGameSdk defaultSdk() {
        if (instance == null) {
            instance = new UCGameSdk();
        }
        return instance;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        if (receiver != null) {
            this.receiver = receiver;
        }
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        if (receiver != null && receiver == this.receiver) {
            this.receiver = null;
        }
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException("initSdk: no activity");
        }
        Object gameParams = params == null ? null : params.get("gameParams");
        if (gameParams instanceof ParamInfo && ((ParamInfo) gameParams).getGameId() > 0) {
            this.gameParams = (ParamInfo) gameParams;
            inited = true;
            post(1);
        } else {
            post(2, "gameParams with a positive game id required");
        }
    }

    /**
     * Posts the login event at once with a fresh random sid and shows no sign-in page, unlike the
     * UC SDK, which shows its own login screen first.
     */
    public void login(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check(activity);
        loggedIn = true;
        post(4, UUID.randomUUID().toString());
    }

    public void logout(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check(activity);
        if (loggedIn) {
            loggedIn = false;
            post(13);
        } else {
            post(14);
        }
    }

    public void exit(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException("exit: no activity");
        }
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post(15);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post(16);
                    }
                }).show();
    }

    public void pay(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        if (isEmpty(params, "accountId") || isEmpty(params, "sign") || isEmpty(params, "amount")
                || Double.parseDouble(String.valueOf(params.get("amount"))) <= 0) {
            throw new IllegalArgumentException("pay needs accountId, sign and a positive amount");
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderId(isEmpty(params, "cpOrderId") ? UUID.randomUUID().toString()
                : String.valueOf(params.get("cpOrderId")));
        // The order-created and pay-left events are posted back to back and no pay page ever
        // opens, unlike the UC SDK, which shows its own pay screen before the player can leave it.
        post(7, orderInfo);
        // The player leaves the pay screen without paying.
        post(8, orderInfo);
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        if (isEmpty(params, "roleId") || isEmpty(params, "roleName") || isEmpty(params, "zoneId")) {
            throw new IllegalArgumentException("submitRoleData needs roleId, roleName and zoneId");
        }
        roleData = params;
        Log.i(TAG, "role data: " + roleData);
    }

    private void check(Activity activity) throws AliNotInitException, AliLackActivityException {
        if (!inited) {
            throw new AliNotInitException("initSdk has not succeeded");
        }
        if (activity == null) {
            throw new AliLackActivityException("no activity");
        }
    }

    private static boolean isEmpty(SDKParams params, String key) {
        return params == null || params.get(key) == null || TextUtils.isEmpty(String.valueOf(params.get(key)));
    }

    /** Posts the event; the receiver registered when it runs gets it. */
    private void post(final int event, final Object... args) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SDKEventReceiver target = receiver;
                if (target == null) {
                    Log.i(TAG, "event " + event + ": no receiver");
                    return;
                }
                for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                    for (Method method : c.getDeclaredMethods()) {
                        Subscribe subscribe = method.getAnnotation(Subscribe.class);
                        if (subscribe != null && subscribe.event() == event) {
                            method.setAccessible(true);
                            try {
                                method.invoke(target, args);
                            } catch (Exception e) {
                                throw new RuntimeException("event " + event, e);
                            }
                        }
                    }
                }
            }
        });
    }
}
