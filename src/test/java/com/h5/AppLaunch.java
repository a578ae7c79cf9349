/*
 * A runnable walk-through of app start that asserts nothing beyond its waits. The splash activity
 * must start another activity, which is then built from that very intent. The run then prints the
 * loaded game URL and the class behind each bridge.
 */
package com.h5;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.h5.activity.FlashActivity;
import com.h5.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start (Robolectric is its host): splash, game screen, SDK login; prints what the player gets. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch extends AppHarness {

    @Test
    public void launch() throws Exception {
        server();
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        await(() -> shadowOf(flash).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, unlike the peek used while waiting.
        Intent next = shadowOf(flash).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> !activity.getSharedPreferences("lru5h", 0).getString("lru", "").isEmpty());
        idle(2);
        System.out.println("Game page loaded: " + lastUrl(activity));
        // A bridge that is not registered makes getClass throw, so each of the three names must be
        // present.
        for (String name : new String[]{"sjyx", "JsInterface", "SIJIUAPI"}) {
            System.out.println("Bridge \"" + name + "\": " + bridge(activity, name).getClass().getName());
        }
    }
}
