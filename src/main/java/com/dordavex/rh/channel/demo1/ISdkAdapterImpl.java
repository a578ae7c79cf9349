/*
 * SDK-level hooks for demo1 that log each call under the "blend" tag and take no other action;
 * init never calls its listener.
 */
package com.dordavex.rh.channel.demo1;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dordavex.rh.adapter.ISdkAdapter;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;

import java.util.HashMap;

import org.json.JSONObject;

class ISdkAdapterImpl implements ISdkAdapter {

	@Override
	public void applicationDestroy(Context applicationContext) {
		Log.i("blend", "applicationDestroy");
		
	}

	@Override
	public boolean exit(Activity activity, RHExitListener listener) {
		Log.i("blend", "exit");
		// False means this adapter shows no exit screen of its own, which is the opposite of the
		// newrh adapter's contract; the listener is left untouched.
		return false;
	}

	@Override
	public void init(Activity activity, String appId,
			JSONObject jsonObject, HashMap<String, Object> initMap,
			RHInitLisener listener) {
		Log.i("blend", "jw init");
	}

	@Override
	public void onApplicationInit(Context applicationContext) {
		Log.i("blend", "onApplicationInit");
		
	}

	@Override
	public boolean startWelcomanie(Activity activity) {
		Log.i("blend", "startWelcomanie");
		// Returns false, while the newrh adapter returns true from the same hook.
		return false;
	}

}
