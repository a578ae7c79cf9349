/*
 * End-to-end Robolectric tests of the H5 app against SdkApiServer. They cover the splash hand-off,
 * the game screen's progress bar, splash image and bridges, the start report and game address, the
 * login URL, lifecycle and reload handling, and the bridges' pay, role and device-id calls. Most
 * tests begin with startGame, so MainActivity is already up and logged in. The server and several
 * singletons persist between tests, which is why one test counts from a baseline and others set
 * private fields through reflection.
 */
package com.h5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;

import com.h5.activity.FlashActivity;
import com.h5.activity.MainActivity;
import com.h5.game.SJYOUgame;
import com.h5.http.ApiRequestListener;
import com.h5.http.Sdk;
import com.h5.js.JsDordavexSdk;
import com.h5.js.JsInterface;
import com.h5.js.SIJIUAPIJavascriptInterface;
import com.h5.server.SdkApiServer;
import com.h5.utils.DeviceInfo;
import com.h5.utils.Utils;
import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.common.S6SubmitType;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppHarness {
    /**
     * Game address the tests expect: the server's H5 base plus 101/index.html.
     */
    static final String GAME = SdkApiServer.H5_BASE + "101/index.html";

    @Test
    public void splashStartsTheGameAfterASecond() throws Exception {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // The splash shows a single ImageView, then starts MainActivity within the wait and
        // finishes itself.
        assertTrue(shadowOf(flash).getContentView() instanceof ImageView);
        await(() -> shadowOf(flash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(flash).peekNextStartedActivity().getComponent().getClassName());
        await(flash::isFinishing);
    }

    @Test
    public void gameScreenShowsProgressSplashAndBridges() throws Exception {
        MainActivity activity = startGame().get();
        View progress = activity.findViewById(Utils.getResource(activity, "pb", "id"));
        ImageView splash = activity.findViewById(Utils.getResource(activity, "iv_bg", "id"));
        // Progress below 100 keeps the bar visible; reaching 100 hides it.
        shadowOf(webView(activity)).getWebChromeClient().onProgressChanged(webView(activity), 50);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView(activity)).getWebChromeClient().onProgressChanged(webView(activity), 100);
        assertEquals(View.GONE, progress.getVisibility());
        // After three more seconds the splash image has a drawable and is shown, and only
        // onPageFinished hides it again.
        idle(3);
        assertNotNull(splash.getDrawable());
        assertEquals(View.VISIBLE, splash.getVisibility());
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), lastUrl(activity));
        assertEquals(View.GONE, splash.getVisibility());
        assertTrue(bridge(activity, "sjyx") instanceof JsDordavexSdk);
        assertTrue(bridge(activity, "JsInterface") instanceof JsInterface);
        assertTrue(bridge(activity, "SIJIUAPI") instanceof SIJIUAPIJavascriptInterface);
        // A foreign URL is claimed (the call returns true) and opened through a new activity
        // intent instead of the WebView. A link under the game address loads in place.
        assertTrue(shadowOf(webView(activity)).getWebViewClient().shouldOverrideUrlLoading(webView(activity), "http://elsewhere.example/x"));
        assertEquals("http://elsewhere.example/x", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNotEquals("http://elsewhere.example/x", lastUrl(activity));
        shadowOf(webView(activity)).getWebViewClient().shouldOverrideUrlLoading(webView(activity), GAME + "#next");
        assertEquals(GAME + "#next", lastUrl(activity));
    }

    @Test
    public void startReportAndGameAddressReachTheServer() throws Exception {
        // Reports pile up on the shared server, so the count taken before starting marks where
        // this test's report sits.
        int before = server().getStartReports().size();
        MainActivity activity = startGame().get();
        await(() -> server.getStartReports().size() > before);
        Map<String, String> report = server.getStartReports().get(before);
        // The report must carry the device uuid as udid and 1.0.0 as ver.
        assertEquals(DeviceInfo.getDeviceInfo(activity).getUuid(), report.get("udid"));
        assertEquals("1.0.0", report.get("ver"));
        assertEquals(GAME, activity.getSharedPreferences("lru5h", 0).getString("lru", ""));
    }

    @Test
    public void loginLoadsTheGameWithTheSignedInPlayer() throws Exception {
        MainActivity activity = startGame().get();
        // Query keys come out sorted, and every pair, the last one included, ends with &. time
        // must be digits, and token and uid must be non-empty.
        assertTrue(lastUrl(activity), lastUrl(activity).matches(
                java.util.regex.Pattern.quote(GAME + "?appid=783&sjagent=49app&time=") + "\\d+&token=[^&]+&uid=[^&]+&"));
    }

    @Test
    public void loginUrlSortsItsKeysAfterTheKeptAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The stored address has spaces at both ends; the expected URL shows they are trimmed
        // before the query is appended.
        activity.getSharedPreferences("lru5h", 0).edit().putString("lru", " http://h5.example/g ").commit();
        WebView x5 = new WebView(activity);
        // Of the arguments, tk, u9, 1700 and 783 show up as token, uid, time and appid, while 1.0
        // does not appear in the URL.
        Sdk.getInstance().login(activity, x5, null, "tk", "u9", "1700", "783", "1.0");
        assertEquals("http://h5.example/g?appid=783&sjagent=49app&time=1700&token=tk&uid=u9&",
                shadowOf((android.webkit.WebView) x5.getView()).getLastLoadedUrl());
    }

    @Test
    public void updateErrorKeepsTheAddress() throws Exception {
        server();
        String port = System.getProperty("http.proxyPort");
        // Setting the HTTP proxy port to 1 is expected to make the update request fail with status
        // -1.
        System.setProperty("http.proxyPort", "1");
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("lru5h", 0).edit().putString("lru", "http://kept.example/").commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
            int[] status = {0};
            Sdk.getInstance().update(activity, new ApiRequestListener() {
                public void onSuccess(String response) {
                }

                public void onError(int statusCode) {
                    status[0] = statusCode;
                }
            });
            await(() -> status[0] == -1);
            // Waits a moment for any late write before checking that the failure left the saved
            // address unchanged.
            Thread.sleep(200);
            assertEquals("http://kept.example/", activity.getSharedPreferences("lru5h", 0).getString("lru", ""));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void lifecycleReachesThePageAndHoldsTheWakeLock() throws Exception {
        ActivityController<MainActivity> controller = startGame();
        MainActivity activity = controller.get();
        // Pause must release the wake lock and run on_pause in the page; resume must take the lock
        // again and run on_resume.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        controller.pause();
        assertEquals("javascript:on_pause();", lastUrl(activity));
        assertFalse(lock.isHeld());
        controller.resume();
        assertEquals("javascript:on_resume();", lastUrl(activity));
        assertTrue(lock.isHeld());
        controller.pause().stop().destroy();
        assertFalse(lock.isHeld());
        // After destroy, no receiver may remain for the com.game.huluwa action.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.game.huluwa")));
    }

    @Test
    public void reloadBroadcastLogsInAgain() throws Exception {
        MainActivity activity = startGame().get();
        // The page is blanked first, so the URL check below can pass only if the broadcast caused
        // a fresh login load.
        webView(activity).loadUrl("about:blank");
        activity.sendBroadcast(new Intent("com.game.huluwa"));
        idle(2);
        assertTrue(lastUrl(activity).startsWith(GAME + "?appid=783"));
    }

    @Test
    public void jsInterfacePaysAndReportsTheRole() throws Exception {
        MainActivity activity = startGame().get();
        JsInterface js = (JsInterface) bridge(activity, "JsInterface");
        // Scene createRole maps to CREATE_ROLE, and the eighth argument becomes createTime.
        js.setRoleInfo("createRole", "r1", "Hero", "3", "7", "S7", "guild", "1700000000", "m");
        assertEquals(S6SubmitType.CREATE_ROLE, UCHelper.getInstance().getRoleInfo().getSubmitType());
        assertEquals("1700000000", UCHelper.getInstance().getRoleInfo().getCreateTime());
        // Both the three- and the ten-argument pay calls must end with payresult('close') run in
        // the page. The blank load between them stops the second check from passing on the first
        // result.
        js.JavaScriptToPay("6", "bill1", "ext");
        idle(1);
        assertEquals("javascript:payresult('close');", lastUrl(activity));
        webView(activity).loadUrl("about:blank");
        js.JavaScriptToPay("12", "bill2", "ext", "Gem", "7", "Hero", "3", "r1", "g1", "a1");
        idle(1);
        assertEquals("javascript:payresult('close');", lastUrl(activity));
    }

    @Test
    public void deviceIdOnlyForListedApps() throws Exception {
        MainActivity activity = startGame().get();
        SIJIUAPIJavascriptInterface api = (SIJIUAPIJavascriptInterface) bridge(activity, "SIJIUAPI");
        assertEquals(DeviceInfo.getDeviceInfo(activity).getUuid(), api.getDeviceId());
        // With the default appid the uuid is returned. After the private appid is set to 1001
        // through reflection, the call returns 0.
        Field appid = SJYOUgame.class.getDeclaredField("appid");
        appid.setAccessible(true);
        appid.setInt(SJYOUgame.getInstance(), 1001);
        assertEquals("0", api.getDeviceId());
    }

    @Test
    public void reloadBroadcastsOnlyWithinFiveMinutes() throws Exception {
        MainActivity activity = startGame().get();
        SIJIUAPIJavascriptInterface api = (SIJIUAPIJavascriptInterface) bridge(activity, "SIJIUAPI");
        // Neither call made on the test thread broadcasts, not even the second one, whose stored
        // time was pushed back 301 s, just past five minutes.
        api.reload();
        Field time = SIJIUAPIJavascriptInterface.class.getDeclaredField("time");
        time.setAccessible(true);
        time.setLong(api, System.currentTimeMillis() - 301000);
        api.reload();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        // Run from another thread, as WebView bridge calls are, reload broadcasts with data
        // reload. The WebView reloads only once the main looper runs, three times in all.
        Thread bridgeThread = new Thread(api::reload);
        bridgeThread.start();
        bridgeThread.join();
        assertEquals("reload", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getStringExtra("data"));
        assertEquals(0, shadowOf(webView(activity)).getReloadInvocations());
        idle(1);
        assertEquals(3, shadowOf(webView(activity)).getReloadInvocations());
    }

    @Test
    public void setRoleInfoPicksTheScene() throws Exception {
        MainActivity activity = startGame().get();
        SIJIUAPIJavascriptInterface api = (SIJIUAPIJavascriptInterface) bridge(activity, "SIJIUAPI");
        // A first argument of 1 gives CREATE_ROLE. With 0, changing the ninth argument from 1 to 2
        // switches LOGIN_GAME to UPLEVEL_ROLE. The second argument becomes the zone id and the
        // fifth the role id.
        api.setRoleInfo("1", "s7", 0, "u", "r1", "Hero", "100", "o", "1", "2", "S7");
        assertEquals(S6SubmitType.CREATE_ROLE, UCHelper.getInstance().getRoleInfo().getSubmitType());
        assertEquals("r1", UCHelper.getInstance().getRoleInfo().getRoleId());
        assertEquals("s7", UCHelper.getInstance().getRoleInfo().getZoneId());
        api.setRoleInfo("0", "s7", 0, "u", "r1", "Hero", "100", "o", "1", "2", "S7");
        assertEquals(S6SubmitType.LOGIN_GAME, UCHelper.getInstance().getRoleInfo().getSubmitType());
        api.setRoleInfo("0", "s7", 0, "u", "r1", "Hero", "100", "o", "2", "2", "S7");
        assertEquals(S6SubmitType.UPLEVEL_ROLE, UCHelper.getInstance().getRoleInfo().getSubmitType());
    }
}
