/*
 * Maps login, logout and account switching onto the UC SDK, logging its exceptions and otherwise
 * ignoring them. The user listener and activity are stored in UCHelper rather than used here.
 */
package com.ma.s602.sdk.api.proxy.uc;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.uc.gamesdk.UCGameSdk;

import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.connector.IUserListener;
import com.ma.s602.sdk.connector.IUserManager;
import com.ma.s602.sdk.entiy.S6User;

public class S6UserManagerProxy implements IUserManager {

	public static S6UserManagerProxy s6UserManagerProxy;

	public S6UserManagerProxy() {
		s6UserManagerProxy = this;
	}

	@Override
	public void onLogin(Activity activity) {
		// The static field points at the proxy last created or that most recently started a login.
		s6UserManagerProxy = this;

		try
		{
			Log.e("string", "onLogin");
			// Login is started with a null second argument; no result is returned here.
			UCGameSdk.defaultSdk().login(activity, null);
		}
		catch (AliNotInitException e)
		{
			Log.e("string", "e1=" + e);
		}
		catch (AliLackActivityException e)
		{
			Log.e("string", "e2=" + e);
		}
	}

	@Override
	public void updateUser(Activity activity, S6User user) {
	}

	@Override
	public void onLogout(Activity activity) {

		// If the SDK is not initialised or lacks an activity, logout is skipped and only logged.
		try
		{
			UCGameSdk.defaultSdk().logout(activity, null);
		}
		catch (AliNotInitException e)
		{
			Log.e("string", "e3=" + e);
		}
		catch (AliLackActivityException e)
		{
			Log.e("string", "e4=" + e);

		}

	}

	@Override
	public void swichLogin(Activity activity) {

		try
		{
			// Switching accounts only logs out through the SDK, the same call onLogout makes.
			UCGameSdk.defaultSdk().logout(activity, null);
		}
		catch (AliNotInitException e)
		{
			Log.e("string", "e5=" + e);
		}
		catch (AliLackActivityException e)
		{
			Log.e("string", "e6=" + e);

		}

	}

	@Override
	public void setUserListener(Activity activity, IUserListener userListener) {
		// Both are stored in UCHelper and nothing else happens here.
		UCHelper.getInstance().setmActivity(activity);
		UCHelper.getInstance().setUserListener(userListener);
	}

}
