/*
 * Tests the newrh channel's IAdapterImpl on top of SDK602 and UCHelper, whose getInstance objects
 * outlive a single test. create() is the shared setup: it clears UCHelper's user listener, runs
 * onCreate, drains the main looper and then requires a listener again. The tests then drive login,
 * user switch, role reporting, pay and exit, and check what UCHelper received or what the
 * listeners heard.
 */
package com.dordavex.rh.channel.newrh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.ma.s602.sdk.SDK602;
import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.common.S6SubmitType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The newrh channel as the fusion facade calls it, over SDK602, the UC plug-in and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class NewrhChannelTest {
    final IAdapterImpl channel = new IAdapterImpl();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> heard = new ArrayList<>();

    /** onCreate starts the SDK; its init (code 4) registers the user listener and logs in. */
    void create() {
        // Cleared first so the check below proves that this onCreate registered a listener, not an
        // earlier test.
        UCHelper.getInstance().setUserListener(null);
        channel.onCreate(activity);
        idle();
        assertNotNull(UCHelper.getInstance().getUserListener());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initSucceedsAndAnEarlyLoginIsHandedOnOnce() {
        // Init runs before onCreate, and by the end of the test the listener must have heard
        // exactly one success, with the message succeed.
        channel.init(activity, "729", new JSONObject(), new HashMap<>(), new RHInitLisener() {
            public void Success(String message) { heard.add("init " + message); }

            public void fail(String message) { heard.add("init failed"); }
        });
        create();
        List<RHUserInfo> users = new ArrayList<>();
        // The first login is answered at once with the user that onCreate's automatic login
        // produced.
        channel.login(activity, users::add);
        assertEquals(1, users.size());
        assertEquals(SDK602.getInstance().getChannelUid(), users.get(0).getUid());
        // A second login is not answered inline; a new user with a different token arrives only
        // after the looper drains.
        channel.login(activity, users::add);
        assertEquals(1, users.size());
        idle();
        assertEquals(2, users.size());
        assertNotEquals(users.get(0).getToken(), users.get(1).getToken());
        channel.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        idle();
        assertEquals(3, users.size()); // lifecycle reaches SDK602: an activity result re-runs init and login
        assertEquals("[init succeed]", heard.toString());
    }

    @Test
    public void switchUserAndAFailedLoginReachTheLogoutListener() {
        create();
        channel.setLogoutLisenter(() -> heard.add("logout"));
        channel.login(activity, user -> heard.add("login"));
        // switchUser is expected to end in the logout listener rather than in a new login
        // callback.
        channel.switchUser(activity, "");
        idle();
        assertEquals("[login, logout]", heard.toString());
        channel.login(activity, user -> heard.add("login"));
        idle();
        // Calling the registered listener with code 1 and no user acts as a failed login, which
        // must also reach the logout listener.
        UCHelper.getInstance().getUserListener().onLogin(1, null);
        idle();
        assertEquals("[login, logout, login, logout]", heard.toString());
    }

    @Test
    public void roleSubmitPicksTheSceneAndTheTime() {
        // Each row holds the scene id, the expected submit type, createTime and uplevelTime.
        // role() sets vip to 1700, which is the value expected in createTime for createRole and in
        // uplevelTime for levelUp.
        String[][] scenes = {{"enterServer", "LOGIN_GAME", null, null}, {"createRole", "CREATE_ROLE", "1700", null},
                {"levelUp", "UPLEVEL_ROLE", null, "1700"}};
        for (String[] scene : scenes) {
            channel.setGameRoleInfo(activity, role(scene[0], "7"));
            // setGameRoleInfo submits at once, so UCHelper already holds the converted role here.
            S6RoleInfo submitted = UCHelper.getInstance().getRoleInfo();
            assertEquals(S6SubmitType.valueOf(scene[1]), submitted.getSubmitType());
            assertEquals(scene[2], submitted.getCreateTime());
            assertEquals(scene[3], submitted.getUplevelTime());
        }
    }

    @Test
    public void payFillsItsDefaultsAndHearsClose() {
        create();
        channel.setGameRoleInfo(activity, role("enterServer", "7"));
        SjyxPaymentInfo payment = new SjyxPaymentInfo();
        // Expected result: the price 6.99 becomes 6, the empty product name is replaced by the
        // default coin name, and serverId is 1, while the listener hears only close.
        payment.setAmount("6.99");
        payment.setProductname("");
        payment.setBillNo("b1");
        channel.pay(activity, new JSONObject(), payment, role("enterServer", ""), heard::add);
        idle();
        S6PayInfo payInfo = UCHelper.getInstance().getPayInfo();
        assertEquals("元宝", payInfo.getCoinName());
        assertEquals("元宝", payInfo.getProductName());
        assertEquals(6, payInfo.getProductPrice());
        assertEquals("1", payInfo.getServerId());
        assertEquals("[close]", heard.toString());
    }

    @Test
    public void exitShowsTheUcExitScreen() {
        create();
        // exit must report that it handled the exit and show a dialog. Pressing the dialog's
        // negative button closes it without any exit callback.
        assertTrue(channel.exit(activity, heard::add));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit the game?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(heard.isEmpty());
    }

    /**
     * Only scene and zone vary between callers; id, name and vip 1700 are fixed.
     */
    static GameRoleInfo role(String scene, String zoneId) {
        GameRoleInfo role = new GameRoleInfo();
        role.setScene_Id(scene);
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setZoneId(zoneId);
        role.setVip("1700");
        return role;
    }
}
