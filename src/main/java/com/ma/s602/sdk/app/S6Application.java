/*
 * Application subclass whose onCreate reads channel information from the application context and
 * passes it, with this instance, to the crash handler's init.
 */
package com.ma.s602.sdk.app;

import android.app.Application;

import com.ma.s602.sdk.utils.ChannelUtils;
import com.ma.s602.sdk.utils.CrashHandler;

import java.util.HashMap;

public class S6Application extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		HashMap<String, String> chMap =  ChannelUtils.getChanInfor(getApplicationContext());
		CrashHandler.getInstence().init(this, chMap);
	}
}
