/*
 * Adapts the UC game SDK to the game's IActivity lifecycle interface. Construction registers the
 * feature flags this channel reports. onCreate hands the init callback to UCHelper and initialises
 * the UC SDK from the channel config. It then puts a main-thread Handler in UCHelper and registers
 * a UCEventReceiver, which onDestroy unregisters. The other lifecycle hooks only log when
 * mRepeatCreate is set, except onActivityResult, which runs SDK initialisation again.
 */
package com.ma.s602.sdk.api.proxy.uc;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.ma.s602.sdk.api.proxy.config.UCConfig;
import com.ma.s602.sdk.api.proxy.config.UCEventReceiver;
import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.api.proxy.config.UCSDKConfig;
import com.ma.s602.sdk.connector.IActivity;
import com.ma.s602.sdk.connector.IInitCallback;
import com.ma.s602.sdk.utils.ICheckSupport;
import com.ma.s602.sdk.utils.S6CheckSupport;

public class S6ActivityProxy implements IActivity {

	private static final String TAG = "string";
	private Activity activity;
	private IInitCallback callback;
	/**
	 * Kept so onDestroy can unregister the same receiver instance that onCreate registered.
	 */
	UCEventReceiver eventReceiver = null;
	public boolean mRepeatCreate = false;

	public S6ActivityProxy() {
		// Feature flags for this channel: logout, switch login, user center and customer service
		// report true; BBS, real-name checks and app sharing report false.
		S6CheckSupport.setCheckSupport(new ICheckSupport() {

			@Override
			public boolean isSupportLogout() {
				return true;
			}

			@Override
			public boolean isSupportBBS() {
				return false;
			}

			@Override
			public boolean isSupportSwitchLogin() {
				return true;
			}

			@Override
			public boolean isSupportUserCenter() {
				return true;
			}

			@Override
			public boolean isSupportOpenRealNameVerCertified() {
				return false;
			}

			@Override
			public boolean isSupportRealNameVerCertified() {
				return false;
			}

			@Override
			public boolean isSupportShareAPP() {
				return false;
			}

			@Override
			public boolean isOpenKeFu() {
				return true;
			}
		});
	}

	@Override
	public void onCreate(Activity activity, IInitCallback callback) {
		this.activity = activity;
		this.callback = callback;
		UCHelper.getInstance().setInitCallback(callback);
		ucSdkInit();
		eventReceiver = new UCEventReceiver();
		// The Handler is bound to the main looper, so anything UCHelper posts through it runs on
		// the UI thread.
		Handler handler = new Handler(Looper.getMainLooper());
		UCHelper.getInstance().setHandler(handler);
		UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
		Log.e(TAG, "eventReceiver: \u521d\u59cb\u5316");
	}

	private void ucSdkInit() {
		ParamInfo gameParamInfo = new ParamInfo();
		
		UCConfig config=UCSDKConfig.getConfig(activity);
		
		// true selects landscape, false portrait.
		boolean isLand = config.getOrientation();
		// The configured game ID must be a decimal integer string, e.g. "12345" becomes 12345;
		// anything else makes parseInt throw NumberFormatException, which is not caught here.
		gameParamInfo.setGameId(Integer.parseInt(config.getGameId()));
		
		if (isLand) {
			gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
		}else{
			gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
		}
		SDKParams sdkParams = new SDKParams();
		Log.e(TAG, "config.getGameId()=" + config.getGameId());
		
		
		sdkParams.put("gameParams", gameParamInfo);
		// A missing activity is only logged: the exception is swallowed and nothing is reported to
		// the init callback from here.
		try {
			UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
			
		} catch (AliLackActivityException e) {
			e.printStackTrace();
			Log.e(TAG, "e0=" + e.toString());
			
		}
	}

	@Override
	public void onDestroy(Activity activity) {
			UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);

		// While mRepeatCreate is false, the lifecycle hooks below do nothing beyond what precedes
		// this check.
		if (mRepeatCreate) {
			Log.e("string", "onDestroy is repeat activity!");
		}
	}

	@Override
	public void onPause(Activity activity) {
		if (mRepeatCreate) {
			Log.i("string", "AppActivity:onPause is repeat activity!");
		}
	}

	@Override
	public void onStart(Activity activity) {
		if (mRepeatCreate) {
			Log.e("string", "onStart is repeat activity!");
		}
	}

	@Override
	public void onResume(Activity activity) {

		if (mRepeatCreate) {
			Log.e("onResume", "is repeat activity!");
		}
		
	}

	@Override
	public void onStop(Activity activity) {
		if (mRepeatCreate) {
			Log.e("string", "onStop is repeat activity!");
		}
	}

	@Override
	public void onRestart(Activity activity) {
		if (mRepeatCreate) {
			Log.e("string", "onRestart is repeat activity!");
		}
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		if (mRepeatCreate) {
			Log.e("string", "onNewIntent is repeat activity!");
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {

		// Re-initialises the SDK with the activity stored by onCreate, not the one passed in,
		// whatever the request or result code.
		ucSdkInit();
		if (mRepeatCreate) {
			Log.e("string", "onActivityResult is repeat activity!");
		}
	}

	@Override
	public void onConfigurationChanged(Activity activity, Configuration newConfig) {

	}

}
