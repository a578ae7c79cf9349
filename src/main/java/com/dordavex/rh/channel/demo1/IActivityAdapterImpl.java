/*
 * Activity lifecycle hooks for demo1 that only write one info line under the "blend" tag per
 * callback; no state is kept and nothing is passed on to an SDK, so call order does not matter.
 */
package com.dordavex.rh.channel.demo1;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dordavex.rh.adapter.IActivityAdapter;

class IActivityAdapterImpl implements IActivityAdapter {

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		Log.i("blend", "onActivityResult");
		
	}

	@Override
	public void onCreate(Activity activity) {
		// The message is "onApplicationCreate", not "onCreate", so a log search for this callback
		// must use that string.
		Log.i("blend", "onApplicationCreate");
		
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i("blend", "onDestroy");
		
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i("blend", "onNewIntent");
		
	}

	@Override
	public void onPause(Activity activity) {
		Log.i("blend", "onPause");
		
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i("blend", "onRestart");
		
	}

	@Override
	public void onResume(Activity activity) {
		Log.i("blend", "onResume");
		
	}

	@Override
	public void onStart(Activity activity) {
		Log.i("blend", "onStart");
		
	}

	@Override
	public void onStop(Activity activity) {
		Log.i("blend", "onStop");
		
	}

}
