/*
 * Drives two channel adapters through their sub-adapters in the order a caller uses them:
 * helper-adjusted init map, init, login, pay, exit, user switch and role info. The pay-URL helper
 * is tested as well. Every listener appends to one list, so each assertion checks both which
 * callbacks fired and in what order.
 */
package com.dordavex.rh.channel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;

import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.adapter.IApplicationAdapter;
import com.dordavex.rh.channel.util.PayUtil;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex7.pay.SjyxPaymentInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sj and demo1 channel adapters, called as the com.dordavex7.common.Sjyx facade calls them, and PayUtil. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    Activity activity;
    /**
     * The list starts empty in every test, because JUnit builds a new instance of this class for
     * each test method.
     */
    final List<String> calls = new ArrayList<>();

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Records only which branch fired, so the order of outcomes can be asserted.
     */
    RHInitLisener initListener() {
        return new RHInitLisener() {
            @Override public void Success(String msg) { calls.add("Success"); }
            @Override public void fail(String msg) { calls.add("fail"); }
        };
    }

    /**
     * appid and appkey go in, and the helper adapter may return a different map. init then gets
     * that map both as JSON and as-is, plus the appid as text.
     */
    void init(IAdapter adapter, int appid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", appid);
        map.put("appkey", "key");
        map = adapter.getIHelperAdapter().getInitMap(map);
        adapter.getISdkAdapter().init(activity, String.valueOf(appid), new JSONObject(map), map, initListener());
    }

    @Test
    public void sjChannelForwardsSdkResults() {
        IAdapter sj = new com.dordavex.rh.channel.sj.IAdapterImpl();
        // Appid 1001 is expected to succeed and 0 to fail, giving the list [Success, fail].
        init(sj, 1001);
        init(sj, 0);
        assertEquals(Arrays.asList("Success", "fail"), calls);

        RHUserInfo[] user = new RHUserInfo[1];
        // Login must call back before it returns, or the one-slot array would still hold null when
        // uid, name and token are checked as non-empty.
        sj.getIUserAdapter().login(activity, info -> user[0] = info);
        assertTrue(user[0].isResult());
        for (String value : new String[]{user[0].getUid(), user[0].getUserName(), user[0].getToken()}) {
            assertFalse(value == null || value.isEmpty());
        }

        SjyxPaymentInfo payment = new SjyxPaymentInfo();
        payment.setAppId(1001);
        payment.setAppKey("key");
        payment.setBillNo("order1");
        payment.setAmount("6");
        payment.setProductname("gems");
        payment.setUid(user[0].getUid());
        payment.setMultiple(10);
        calls.clear();
        // No role info is passed, and the pay callback's messages go straight into calls. Once the
        // main looper drains, close must be the only message.
        sj.getIPayAdapter().pay(activity, new JSONObject(), payment, null, calls::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("close"), calls);

        calls.clear();
        // exit must return true and call back, and switchUser with an empty string must reach the
        // logout listener set just before it.
        assertTrue(sj.getISdkAdapter().exit(activity, msg -> calls.add("exit")));
        sj.getIUserAdapter().setLogoutLisenter(() -> calls.add("logout"));
        sj.getIUserAdapter().switchUser(activity, "");
        assertEquals(Arrays.asList("exit", "logout"), calls);

        GameRoleInfo role = new GameRoleInfo();
        sj.getIUserAdapter().setGameRoleInfo(activity, role);
        // The adapter keeps the role object itself rather than a copy.
        assertSame(role, sj.getIUserAdapter().getGameRoleInfo());
    }

    @Test
    public void sjApplicationHooksRun() {
        IAdapter sj = new com.dordavex.rh.channel.sj.IAdapterImpl();
        IApplicationAdapter application = sj.getIApplicationAdapter();
        assertNotNull(application);
        assertSame(application, sj.getIApplicationAdapter());
        // Only proves that every hook runs without throwing and that the application adapter is
        // created once and then reused.
        application.applicationAttachBaseContext(activity.getApplicationContext());
        application.onApplicationCreate();
        application.onApplicationConfigurationChanged(new Configuration());
        application.onApplicationLowMemory();
        application.onApplicationTerminate();
    }

    @Test
    public void demo1ChannelKeepsItsAdaptersAndPassesMapsThrough() {
        IAdapter demo = new com.dordavex.rh.channel.demo1.IAdapterImpl();
        // Each getter returns the same object on every call. demo1 has no application adapter, and
        // getRHID yields the single entry 471.
        assertSame(demo.getIActivityAdapter(), demo.getIActivityAdapter());
        assertSame(demo.getIHelperAdapter(), demo.getIHelperAdapter());
        assertSame(demo.getIPayAdapter(), demo.getIPayAdapter());
        assertSame(demo.getISdkAdapter(), demo.getISdkAdapter());
        assertSame(demo.getIUserAdapter(), demo.getIUserAdapter());
        assertNull(demo.getIApplicationAdapter());
        assertArrayEquals(new String[]{"471"}, demo.getRHID());

        HashMap<String, Object> map = new HashMap<>();
        // Each helper hook returns the map it was given, not a new one.
        assertSame(map, demo.getIHelperAdapter().getInitMap(map));
        assertSame(map, demo.getIHelperAdapter().getLoginMap(map));
        assertSame(map, demo.getIHelperAdapter().getPayMap(map));

        GameRoleInfo role = new GameRoleInfo();
        demo.getIUserAdapter().setGameRoleInfo(activity, role);
        assertSame(role, demo.getIUserAdapter().getGameRoleInfo());
    }

    @Test
    public void payUrlIsBuiltFromTheName() {
        // null and empty names give an empty string, while sj is expected to land between a fixed
        // API prefix and _pay.
        assertEquals("", PayUtil.getPayUrl(null));
        assertEquals("", PayUtil.getPayUrl(""));
        assertEquals("http://api.fusion.example/Api/Fusion/sj_pay", PayUtil.getPayUrl("sj"));
    }
}
