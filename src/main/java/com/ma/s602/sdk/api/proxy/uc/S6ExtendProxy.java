/*
 * Forwards the game's role data to the UC SDK; the other IExtend features are empty here.
 */
package com.ma.s602.sdk.api.proxy.uc;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.connector.IExtend;
import com.ma.s602.sdk.utils.LogUtil;

public class S6ExtendProxy implements IExtend {

	@Override
	public void enterUserCenter(Activity activity) {

	}

	@Override
	public void submitRoleInfo(Activity activity, S6RoleInfo roleInfo) {
		// Stored before the SDK call, so S6PayProxy can read this role info even if the submission
		// below fails.
		UCHelper.getInstance().setRoleInfo(roleInfo);
		Log.e("string", "roleInfo=" + roleInfo.toString());
		SDKParams sdkParams = new SDKParams();

		sdkParams.put("roleId", roleInfo.getRoleId());
		sdkParams.put("roleName", roleInfo.getRoleName());
		// Missing values get defaults: a null level is sent as 0 and a null create time as the
		// current time in milliseconds.
		if(roleInfo.getRoleLevel() == null){
			sdkParams.put("roleLevel", 0);
		}else{
			sdkParams.put("roleLevel", roleInfo.getRoleLevel());
		}
	
		if(roleInfo.getCreateTime() == null){
			sdkParams.put("roleCTime", System.currentTimeMillis());
		}else{
			sdkParams.put("roleCTime", roleInfo.getCreateTime());
		}
		sdkParams.put("zoneId", roleInfo.getZoneId());
		sdkParams.put("zoneName", roleInfo.getZoneName());
		// Failures are only logged; the caller gets no indication that submission failed.
		try
		{
			UCGameSdk.defaultSdk().submitRoleData(activity, sdkParams);

		}catch (IllegalArgumentException e){

			LogUtil.e("IllegalArgumentException");
		}
		catch (AliNotInitException e)
		{
			LogUtil.e("AliNotInitException");
		}
		catch (AliLackActivityException e)
		{
			LogUtil.e("AliLackActivityException");
		}
	}

	/**
	 * No-op, as are enterUserCenter, enterBBS, openRealNameVerCertified and openKeFu.
	 */
	@Override
	public void shareApp(Activity activity) {

	}

	@Override
	public void enterBBS(Activity activity) {

	}

	@Override
	public void openRealNameVerCertified(Activity activity) {

	}

	@Override
	public void openKeFu(Activity activity) {

	}
}
