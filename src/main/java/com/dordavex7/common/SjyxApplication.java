/*
 * Application subclass that creates the channel adapter as early as possible and relays
 * Application lifecycle events to it. attachBaseContext calls Sjyx.createAdapter, which fills
 * Sjyx's shared static field, so later Sjyx calls, including those made without a context, reuse
 * the same instance.
 */
package com.dordavex7.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dordavex.rh.adapter.IApplicationAdapter;

/**
 * 融合Application: 生命周期转给渠道的IApplicationAdapter(渠道没有时不转)
 */
public class SjyxApplication extends Application {

    private IApplicationAdapter applicationAdapter;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Caches the application sub-adapter once; a null here turns every forward below into a
        // no-op.
        applicationAdapter = Sjyx.createAdapter(base).getIApplicationAdapter();
        if (applicationAdapter != null) {
            applicationAdapter.applicationAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (applicationAdapter != null) {
            applicationAdapter.onApplicationCreate();
        }
        // The SDK adapter is notified after the application adapter's onApplicationCreate and
        // after super.onCreate.
        Sjyx.getAdapter(this).getISdkAdapter().onApplicationInit(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (applicationAdapter != null) {
            applicationAdapter.onApplicationConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (applicationAdapter != null) {
            applicationAdapter.onApplicationLowMemory();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (applicationAdapter != null) {
            applicationAdapter.onApplicationTerminate();
        }
    }
}
