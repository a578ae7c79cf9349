/*
 * Lets the framework drive an SDK Application object that the system did not start: each framework
 * callback calls the matching Application method on this instance. applicationAttachBaseContext
 * must come before onApplicationCreate, because the inherited onCreate reads
 * getApplicationContext.
 */
package com.dordavex.rh.channel.newrh;

import android.content.Context;
import android.content.res.Configuration;

import com.ma.s602.sdk.app.S6Application;
import com.dordavex.rh.adapter.IApplicationAdapter;

/**
 * 将融合框架的Application回调转发给S6Application
 */
public class S602Application extends S6Application implements IApplicationAdapter{
	@Override
	public void applicationAttachBaseContext(Context context) {
		attachBaseContext(context);
	}

	@Override
	public void onApplicationConfigurationChanged(Configuration configuration) {
		onConfigurationChanged(configuration);
	}

	@Override
	public void onApplicationCreate() {
		onCreate();
	}

	@Override
	public void onApplicationLowMemory() {
		onLowMemory();
	}

	@Override
	public void onApplicationTerminate() {
		onTerminate();
	}

}
