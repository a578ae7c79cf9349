package com.dordavex.rh.channel.sj;

import android.content.Context;
import android.content.res.Configuration;

import com.dordavex.blend.common.DordavexApplication;
import com.dordavex.rh.adapter.IApplicationAdapter;

/**
 * Forwards each application callback from the adapter to the matching DordavexApplication super
 * method, leaving the lifecycle work to that superclass.
 */
public class IApplicationImpl extends DordavexApplication implements IApplicationAdapter{
    @Override
    public void applicationAttachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onApplicationConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onApplicationCreate() {
        super.onCreate();
    }

    @Override
    public void onApplicationLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onApplicationTerminate() {
        super.onTerminate();
    }
}
