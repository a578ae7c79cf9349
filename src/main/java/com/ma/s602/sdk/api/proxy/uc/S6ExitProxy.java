package com.ma.s602.sdk.api.proxy.uc;

import android.app.Activity;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.uc.gamesdk.UCGameSdk;

import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.connector.IExit;
import com.ma.s602.sdk.connector.IExitCallback;
import com.ma.s602.sdk.connector.IExitSdk;

public class S6ExitProxy implements IExit, IExitSdk {


	@Override
	public void onExitSdk() {

	}

	/**
	 * The callback is stored in UCHelper, where the SDK's exit events reach it. When the SDK can't
	 * show its exit screen (not initialised, no activity), the game is told to use its own.
	 */
	@Override
	public void onExit(Activity activity, IExitCallback exitCallback) {
		UCHelper.getInstance().setExitCallBack(exitCallback);

		try
		{
			UCGameSdk.defaultSdk().exit(activity, null);
		}
		catch (AliNotInitException e)
		{
			exitCallback.onNoExiterProvide(this);
		}
		catch (AliLackActivityException e)
		{
			exitCallback.onNoExiterProvide(this);
		}
	}
}
