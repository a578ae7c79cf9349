/*
 * Shows a splash layout, passes lifecycle events to Sjyx along with a startWelcomanie call, and
 * after one second opens MainActivity and closes itself.
 */
package com.h5.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.h5.utils.Utils;
import com.dordavex7.common.Sjyx;

import java.util.Timer;
import java.util.TimerTask;

public class FlashActivity extends Activity {

    void goMain(){
         // The TimerTask runs on the Timer's own background thread after 1000 ms, not on the UI
         // thread, and startActivity and finish are called from there.
         new Timer().schedule(new TimerTask() {
             @Override
             public void run() {
                 startActivity(new Intent(FlashActivity.this,MainActivity.class));
                 finish();
             }
         }, 1000);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sjyx.onCreate runs before the layout is set, and startWelcomanie runs after it.
        Sjyx.onCreate(this);
        setContentView(Utils.getResource(this, "activity_flash_h5", "layout"));
        Sjyx.startWelcomanie(this);
        goMain();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sjyx.onNewIntent(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        Sjyx.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sjyx.onResume(this);
    }
}
