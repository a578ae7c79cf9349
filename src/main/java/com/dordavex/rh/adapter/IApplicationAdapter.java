/*
 * Application lifecycle hooks of a channel; SjyxApplication fetches this once and skips every
 * forward when the adapter returns null for it.
 */
package com.dordavex.rh.adapter;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Application生命周期
 */
public interface IApplicationAdapter {

    void applicationAttachBaseContext(Context base);

    void onApplicationConfigurationChanged(Configuration newConfig);

    void onApplicationCreate();

    void onApplicationLowMemory();

    void onApplicationTerminate();
}
