/*
 * User hooks for demo1 that keep two pieces of state: the last role passed to setGameRoleInfo,
 * which getGameRoleInfo returns (null until set), and the logout listener, which is stored but
 * never invoked. Login, loginResult and switchUser only log or return false.
 */
package com.dordavex.rh.channel.demo1;

import android.app.Activity;
import android.util.Log;

import com.dordavex.rh.adapter.IUserAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;

import org.json.JSONObject;

class IUserAdapterImpl implements IUserAdapter {

	@Override
	public GameRoleInfo getGameRoleInfo() {
		return info;
	}

	GameRoleInfo info = null;
	@Override
	public void login(final Activity activity, RHLoginListener listener) {
		Log.i("blend", "login");
		
	}


	@Override
	public boolean loginResult(int requestCode, String resultCode, JSONObject param) {
		return false;
	}


	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
		Log.i("blend", "setGameRoleInfo");
		info = roleInfo;
	}

	RHLogoutLisenter rhLogoutLisenter = null;
	@Override
	public void setLogoutLisenter(RHLogoutLisenter listener) {
		Log.i("blend", "setLogoutLisenter");
		rhLogoutLisenter  = listener;
	}

	@Override
	public void switchUser(Activity act, String loginExtra) {
	
	}

}
