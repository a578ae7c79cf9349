/*
 * Robolectric tests drive the game activity through the JavaScript bridge registered as "sjyx",
 * and through the activity itself, then check what comes back. The checks cover the payresult URL
 * loaded into the page, the role kept by the channel helper, the splash and a new game URL after a
 * logout, cancelling the exit dialog, and the crash handler installed at application start. Each
 * test starts the game afresh through the harness and calls the bridge or activity directly. It
 * then runs queued main-looper work with idle before asserting.
 */
package com.h5;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.view.View;

import com.dordavex7.common.SjyxApplication;
import com.h5.activity.MainActivity;
import com.h5.js.JsDordavexSdk;
import com.h5.utils.Utils;
import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.common.S6SubmitType;
import com.ma.s602.sdk.utils.CrashHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The page's calls through the fusion facade into the shipped channel (newrh) and back. */
@RunWith(RobolectricTestRunner.class)
public class FusionTest extends AppHarness {
    /**
     * The role JSON as the page sends it. The role test expects sceneid 'levelUp' to become
     * S6SubmitType.UPLEVEL_ROLE and the vip field's 1700000000 to come back as the uplevel time;
     * zone id and zone name are left empty.
     */
    static final String ROLE = "{sceneid:'levelUp',roleid:'r1',rolename:'Hero',rolelevel:'5',zoneid:'',zonename:'',"
            + "blance:'10',vip:'1700000000',partyname:'guild',role_create_time:1,role_update_time:2}";

    @Test
    public void pagePaysAndHearsClose() throws Exception {
        MainActivity activity = startGame().get();
        JsDordavexSdk sjyx = (JsDordavexSdk) bridge(activity, "sjyx");
        sjyx.setExtData(ROLE);
        // Role data goes in first, as the page would send it before paying. After one idle pass
        // the page must be told 'close' through a javascript: URL, not a success result.
        sjyx.payment("{amount:'6',billno:'b1',productname:'Gem',serverid:'7',rolename:'Hero',level:'5',roleid:'r1',gameuid:'g1'}");
        idle(1);
        assertEquals("javascript:payresult('close');", lastUrl(activity));
    }

    @Test
    public void pageRoleReachesTheChannel() throws Exception {
        MainActivity activity = startGame().get();
        ((JsDordavexSdk) bridge(activity, "sjyx")).setExtData(ROLE);
        // No idle runs before this read, so the test needs setExtData to hand the role to the
        // UCHelper singleton synchronously.
        S6RoleInfo role = UCHelper.getInstance().getRoleInfo();
        assertEquals(S6SubmitType.UPLEVEL_ROLE, role.getSubmitType());
        assertEquals("1700000000", role.getUplevelTime());
        assertEquals("r1", role.getRoleId());
        assertEquals("Hero", role.getRoleName());
        assertEquals("5", role.getRoleLevel());
        assertEquals("guild", role.getPartyName());
    }

    @Test
    public void switchAccountShowsSplashAndReloadsTheGame() throws Exception {
        MainActivity activity = startGame().get();
        // The first game URL is kept so that the switch must load a different URL, not reload the
        // same page.
        String first = lastUrl(activity);
        activity.closeView();
        ((JsDordavexSdk) bridge(activity, "sjyx")).logout();
        idle(2);
        assertEquals(View.VISIBLE, activity.findViewById(Utils.getResource(activity, "iv_bg", "id")).getVisibility());
        // The reloaded URL must still be the game with the appid 783 prefix defined below.
        assertTrue(lastUrl(activity).startsWith(GAME_PREFIX));
        assertNotEquals(first, lastUrl(activity));
    }

    @Test
    public void backShowsTheExitScreenAndCancelKeepsTheGame() throws Exception {
        MainActivity activity = startGame().get();
        activity.onBackPressed();
        // The negative button is the cancel choice, so after it runs the activity must not be
        // finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void applicationStartsTheChannelAndItsCrashHandler() {
        // Robolectric creates the manifest's application before the test, so its start-up must
        // already have installed CrashHandler as the default handler.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SjyxApplication);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        List<Throwable> handedOn = new ArrayList<>();
        // The recording handler is installed before init runs, so init sees it as the previous
        // handler. The asserts require CrashHandler to pass that same Throwable on to it exactly
        // once.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        CrashHandler.getInstence().init(RuntimeEnvironment.getApplication(), new HashMap<String, String>());
        Throwable crash = new IllegalStateException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
    }

    static final String GAME_PREFIX = AppTest.GAME + "?appid=783";
}
