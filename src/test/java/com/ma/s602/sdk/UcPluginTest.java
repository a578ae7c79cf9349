package com.ma.s602.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.ma.s602.sdk.adapter.AdapterProxy;
import com.ma.s602.sdk.api.proxy.config.UCConfig;
import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.api.proxy.config.UCSDKConfig;
import com.ma.s602.sdk.api.proxy.uc.S6AdapterProxy;
import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.connector.IExitCallback;
import com.ma.s602.sdk.connector.IExitSdk;
import com.ma.s602.sdk.connector.IUserListener;
import com.ma.s602.sdk.entiy.S6User;
import com.ma.s602.sdk.utils.ICheckSupport;
import com.ma.s602.sdk.utils.S6CheckSupport;
import com.ma.s602.sdk.utils.S6Utils;
import com.ma.s602.sdk.utils.S6UtilsHelper;

import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.uc.gamesdk.UCGameSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The UC plug-in behind SDK602, on the UC SDK and 602 server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class UcPluginTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own set-up activity
     * and empty lists.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> heard = new ArrayList<>();
    /**
     * Set from each onLogin; a login answered with a null user leaves it null, which the auth test
     * relies on.
     */
    S6User user;

    /** The init callback registers the user listener, as a channel does. */
    void start() {
        // The user listener is registered inside the init callback, so it exists only once init
        // has answered.
        SDK602.getInstance().onCreate(activity, true, result -> {
            heard.add("init " + result.getCode());
            SDK602.getInstance().setUserListener(activity, new IUserListener() {
                public void onLogin(int code, S6User s6User) {
                    heard.add("login " + code);
                    user = s6User;
                }

                public void onLogout(int code, String message) { heard.add("logout " + code); }
            });
        });
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adapterIsUcWithOneProxyEachItsSupportFlagsAndConfig() {
        assertEquals(S6AdapterProxy.class.getName(), AdapterProxy.createProxy());
        S6AdapterProxy adapter = new S6AdapterProxy();
        // Clearing the stored support object makes getCheckSupport return the UC adapter's flags
        // rather than one left behind by an earlier test.
        S6CheckSupport.setCheckSupport(null);
        // Each proxy getter must return the same object on every call.
        assertSame(adapter.activityProxy(), adapter.activityProxy());
        assertSame(adapter.userManagerProxy(), adapter.userManagerProxy());
        assertSame(adapter.exitProxy(), adapter.exitProxy());
        assertSame(adapter.extendProxy(), adapter.extendProxy());
        assertSame(adapter.payProxy(), adapter.payProxy());
        ICheckSupport support = S6CheckSupport.getCheckSupport();
        assertTrue(support.isSupportLogout() && support.isSupportSwitchLogin() && support.isSupportUserCenter() && support.isOpenKeFu());
        assertFalse(support.isSupportBBS() || support.isSupportRealNameVerCertified()
                || support.isSupportOpenRealNameVerCertified() || support.isSupportShareAPP());
        UCConfig config = UCSDKConfig.getConfig(activity);
        assertEquals("1234567", config.getGameId());
        // The config orientation is a boolean; the next test expects UCOrientation.LANDSCAPE to
        // reach initSdk.
        assertTrue(config.getOrientation());
        assertEquals("UC", S6UtilsHelper.getInstence().getChannel());
    }

    @Test
    public void initLogsInWithTheCheckedTokenAndLogoutsAreReported() throws Exception {
        start();
        // These are SDK602 result codes, not UC event numbers: init answers 4, and a login
        // answering 0 follows without the test calling login.
        assertEquals("[init 4, login 0]", heard.toString());
        Field gameParams = UCGameSdk.class.getDeclaredField("gameParams");
        gameParams.setAccessible(true);
        assertEquals(UCOrientation.LANDSCAPE, ((ParamInfo) gameParams.get(UCGameSdk.defaultSdk())).getOrientation());
        SDK602 sdk = SDK602.getInstance();
        assertEquals(user.getUserId(), sdk.getChannelUid());
        // An empty user with empty params must fail the token check: the listener hears login 1
        // and user becomes null.
        S6Utils.getInstance().authUserToken(activity, new HashMap<>(), new S6User(), UCHelper.getInstance().getUserListener());
        assertNull(user);
        sdk.logout(activity);
        sdk.logout(activity);
        sdk.login(activity);
        sdk.swichLogin(activity);
        idle();
        assertEquals("[init 4, login 0, login 1, logout 16, logout 17, login 0, logout 16]", heard.toString());
    }

    @Test
    public void payGoesThroughUcOrThePayCentreAndReportsErrors() {
        start();
        // Clears the init and login entries so only pay answers are compared.
        heard.clear();
        SDK602 sdk = SDK602.getInstance();
        S6RoleInfo role = new S6RoleInfo();
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setZoneId("7");
        sdk.submitRoleInfo(activity, role);
        // UCHelper must keep the very object that was submitted, not a copy.
        assertSame(role, UCHelper.getInstance().getRoleInfo());
        sdk.pay(activity, order("refused", 0, 1));
        sdk.pay(activity, order("uc", 6, 1));
        sdk.pay(activity, order("zero amount", 6, 0));
        // The cut flag lives in the S6Utils singleton, so the finally block sets it back before
        // other tests pay.
        S6Utils.getInstance().setCut("1");
        try {
            sdk.pay(activity, order("centre", 6, 1));
        } finally {
            S6Utils.getInstance().setCut("0");
        }
        idle();
        assertEquals("[pay 6 zero amount, pay 7 centre, pay 5 uc]", heard.toString());
    }

    /**
     * The orderId doubles as a label, so each pay answer in heard shows which case produced it.
     */
    S6PayInfo order(String orderId, int price, int count) {
        S6PayInfo payInfo = new S6PayInfo();
        payInfo.setS6OrderId(orderId);
        payInfo.setProductPrice(price);
        payInfo.setProductCount(count);
        payInfo.setPayCallback(result -> heard.add("pay " + result.getCode() + " " + result.getOrderId()));
        return payInfo;
    }

    @Test
    public void exitScreenConfirmsOrCancels() {
        start();
        heard.clear();
        IExitCallback callback = new IExitCallback() {
            public void onExit(boolean isSdkExit) { heard.add("exit " + isSdkExit); }

            public void onNoExiterProvide(IExitSdk exiterSdk) {}
        };
        // Positive, then negative. Each pass opens a fresh exit dialog, clicks one button and
        // idles, and the two passes must be heard as exit true, then exit false.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            SDK602.getInstance().onExit(activity, callback);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            idle();
        }
        assertEquals("[exit true, exit false]", heard.toString());
    }
}
