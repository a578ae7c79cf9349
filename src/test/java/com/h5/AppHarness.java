/*
 * Shared helpers for the app tests. One SdkApiServer is started lazily and kept in a static field
 * for the whole run. startGame launches MainActivity and waits until the saved game address
 * appears. Small accessors reach the page's WebView, its last loaded URL and its JavaScript
 * bridges through Robolectric shadows.
 */
package com.h5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.h5.activity.MainActivity;
import com.h5.server.SdkApiServer;
import com.h5.utils.Utils;
import com.tencent.smtt.sdk.WebView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as it starts itself, against the SDK API server's stand-in. */
public abstract class AppHarness {
    static SdkApiServer server;

    static SdkApiServer server() throws Exception {
        if (server == null) {
            server = new SdkApiServer();
            server.start();
        }
        return server;
    }

    /** MainActivity up, the H5 address fetched, the SDK initialised and logged in. */
    static ActivityController<MainActivity> startGame() throws Exception {
        server();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The address is written by work the test does not control, so the shared preferences are
        // polled until it appears. After that, two seconds of main-looper time are let pass so
        // that init and login can run.
        await(() -> !activity.getSharedPreferences("lru5h", 0).getString("lru", "").isEmpty());
        idle(2);
        return controller;
    }

    static WebView x5(Activity activity) {
        return activity.findViewById(Utils.getResource(activity, "webView1", "id"));
    }

    static android.webkit.WebView webView(Activity activity) {
        // The com.tencent.smtt WebView wraps a platform WebView, and Robolectric shadows work on
        // that inner view.
        return (android.webkit.WebView) x5(activity).getView();
    }

    static String lastUrl(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    static Object bridge(Activity activity, String name) {
        return shadowOf(webView(activity)).getJavascriptInterface(name);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void await(Callable<Boolean> done) throws Exception {
        // Checks up to 100 times, 50 ms apart (about five seconds), then makes one last check
        // before failing.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
        }
        if (!done.call()) {
            throw new AssertionError("timed out");
        }
    }
}
