/*
 * Static facade the game calls: each method fetches the channel adapter and forwards to one of its
 * sub-adapters, translating between the game's callback types and the channel's RH listener types.
 * The adapter lives in one static field, created by reflection from the class named under
 * "adapter" in assets/dordavex.properties, normally by SjyxApplication.attachBaseContext before
 * any Activity runs. Methods that pass a null context, onNewIntent and setUserListener, rely on
 * that earlier creation because getAdapter(null) cannot create one. Init and pay parameter maps go
 * through the helper adapter first, so the channel can add or replace keys.
 */
package com.dordavex7.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.dordavex7.user.LoginInfo;

import java.util.HashMap;
import java.util.Properties;

import org.json.JSONObject;

/**
 * 融合SDK入口: 所有调用转给 assets/dordavex.properties 中 adapter 指定的渠道适配
 */
public class Sjyx {

    /**
     * Shared by every call here and by SjyxApplication; stays null while creation has not
     * succeeded.
     */
    private static IAdapter adapter;

    /**
     * 首次拿到Context时按配置反射创建渠道适配, 之后一直用同一个
     */
    static IAdapter getAdapter(Context context) {
        // Without a context nothing can be loaded, so a null context just returns the current
        // adapter, possibly null.
        if (adapter == null && context != null) {
            createAdapter(context);
        }
        return adapter;
    }

    /**
     * 应用启动时(SjyxApplication)按配置反射创建渠道适配
     */
    static IAdapter createAdapter(Context context) {
        Properties prop = new Properties();
        try {
            // A missing file, a missing "adapter" key or an unloadable class all end in the catch
            // below, leaving the field as it was.
            prop.load(context.getAssets().open("dordavex.properties"));
            // The named class needs a public no-argument constructor; each call to createAdapter
            // builds and stores a new instance, replacing any earlier one.
            adapter = (IAdapter) Class.forName(prop.getProperty("adapter")).newInstance();
            Log.i("blend", "adapter " + adapter.getClass().getName());
        } catch (Exception e) {
            Log.e("blend", "adapter not created", e);
        }
        return adapter;
    }

    public static void onCreate(Activity activity) {
        getAdapter(activity).getIActivityAdapter().onCreate(activity);
    }

    public static void onPause(Activity activity) {
        getAdapter(activity).getIActivityAdapter().onPause(activity);
    }

    public static void onResume(Activity activity) {
        getAdapter(activity).getIActivityAdapter().onResume(activity);
    }

    public static void onstop(Activity activity) {
        getAdapter(activity).getIActivityAdapter().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        getAdapter(activity).getIActivityAdapter().onDestroy(activity);
    }

    public static void onNewIntent(Intent intent) {
        // No Activity is available here, so this works only once the adapter already exists.
        getAdapter(null).getIActivityAdapter().onNewIntent(intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        getAdapter(activity).getIActivityAdapter().onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void startWelcomanie(Activity activity) {
        // The channel's boolean result is dropped here.
        getAdapter(activity).getISdkAdapter().startWelcomanie(activity);
    }

    public static void applicationDestroy(Context context) {
        getAdapter(context).getISdkAdapter().applicationDestroy(context);
    }

    public static void initInterface(Context context, int appid, String appkey, String agent,
            boolean landscape, final InitListener listener) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // appid is boxed as an Integer in the map, e.g. 1001, and also passed to init separately
        // as the string "1001".
        map.put("appid", appid);
        map.put("appkey", appkey);
        IAdapter a = getAdapter(context);
        // The helper may return the same map or a new one; the returned map is what the channel
        // receives.
        map = a.getIHelperAdapter().getInitMap(map);
        // The context must be an Activity or the cast throws ClassCastException; the same map goes
        // to the channel both as a JSONObject and as the map itself.
        a.getISdkAdapter().init((Activity) context, String.valueOf(appid), new JSONObject(map), map, new RHInitLisener() {
            @Override
            public void Success(String msg) {
                listener.Success(msg);
            }

            @Override
            public void fail(String msg) {
                listener.fail(msg);
            }
        });
    }

    public static void login(Activity activity, LoginInfo loginInfo, final ApiListenerInfo listener) {
        getAdapter(activity).getIUserAdapter().login(activity, new RHLoginListener() {
            @Override
            public void onSuccess(RHUserInfo userInfo) {
                LoginMessageInfo info = new LoginMessageInfo();
                // Turns the channel's boolean into the game's string result.
                info.setResult(userInfo.isResult() ? "success" : "fail");
                info.setMessage(userInfo.getMessage());
                info.setUid(userInfo.getUid());
                info.setUserName(userInfo.getUserName());
                info.setToken(userInfo.getToken());
                // Unix seconds from the device clock, taken when this callback runs, not when
                // login started.
                info.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
                listener.onSuccess(info);
            }
        });
    }

    public static void setUserListener(final UserApiListenerInfo listener) {
        // Registers with whatever adapter already exists, since no context is given; each channel
        // logout reaches the game as onLogout("logout").
        getAdapter(null).getIUserAdapter().setLogoutLisenter(new RHLogoutLisenter() {
            @Override
            public void logoutSuccess() {
                listener.onLogout("logout");
            }
        });
    }

    public static void logout(Activity activity, String text) {
        // Logout is mapped to the channel's switchUser, with text passed as its loginExtra.
        getAdapter(activity).getIUserAdapter().switchUser(activity, text);
    }

    public static void payment(Activity activity, SjyxPaymentInfo info, final ApiListenerInfo listener) {
        // Keys match the payment info's field names; appId and multiple go in as Integers, the
        // others as their string values.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("appId", info.getAppId());
        map.put("appKey", info.getAppKey());
        map.put("agent", info.getAgent());
        map.put("serverId", info.getServerId());
        map.put("rolename", info.getRolename());
        map.put("level", info.getLevel());
        map.put("roleid", info.getRoleid());
        map.put("gameuid", info.getGameuid());
        map.put("productname", info.getProductname());
        map.put("gameMoney", info.getGameMoney());
        map.put("amount", info.getAmount());
        map.put("billNo", info.getBillNo());
        map.put("extraInfo", info.getExtraInfo());
        map.put("uid", info.getUid());
        map.put("multiple", info.getMultiple());
        map.put("productId", info.getProductId());
        IAdapter a = getAdapter(activity);
        // Role info comes from the user adapter's stored value, so the role passed is the one from
        // the latest setExtData; the original info object travels alongside the JSON.
        a.getIPayAdapter().pay(activity, new JSONObject(a.getIHelperAdapter().getPayMap(map)), info,
                a.getIUserAdapter().getGameRoleInfo(), new RHPayLisenter() {
                    @Override
                    public void success(String msg) {
                        listener.onSuccess(msg);
                    }
                });
    }

    public static void exit(Activity activity, final ExitListener listener) {
        // True means the channel shows its own exit screen and calls success itself.
        boolean shown = getAdapter(activity).getISdkAdapter().exit(activity, new RHExitListener() {
            @Override
            public void success(String msg) {
                listener.ExitSuccess(msg);
            }
        });
        // 渠道没有自己的退出界面时直接退出
        if (!shown) {
            listener.ExitSuccess("exit");
        }
    }

    public static void setExtData(Context context, String extra, String sceneId, String roleId, String roleName,
            String roleLevel, String zoneId, String zoneName, String balance, String vip, String partyName) {
        // A new object per call, so each field is replaced by its argument, null included.
        GameRoleInfo info = new GameRoleInfo();
        info.setScene_Id(sceneId);
        info.setRoleId(roleId);
        info.setRoleName(roleName);
        info.setRoleLevel(roleLevel);
        info.setZoneId(zoneId);
        info.setZoneName(zoneName);
        info.setBalance(balance);
        info.setVip(vip);
        info.setPartyName(partyName);
        // The context must be an Activity for this cast.
        getAdapter(context).getIUserAdapter().setGameRoleInfo((Activity) context, info);
    }

    public static void setExtData(Context context, String extra, String sceneId, String roleId, String roleName,
            String roleLevel, String zoneId, String zoneName, String balance, String vip, String partyName,
            long roleCreateTime, long roleUpdateTime) {
        // Delegates to the shorter overload; the two times are not forwarded.
        setExtData(context, extra, sceneId, roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName);
    }
}
