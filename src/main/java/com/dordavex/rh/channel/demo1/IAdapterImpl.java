/*
 * Hands out the demo1 channel's adapter objects. Each getter creates its implementation on first
 * call and returns that same cached instance afterwards, so all callers of one IAdapterImpl share
 * one activity, helper, pay, SDK and user adapter.
 */
package com.dordavex.rh.channel.demo1;

import com.dordavex.rh.adapter.IActivityAdapter;
import com.dordavex.rh.adapter.IAdapter;
import com.dordavex.rh.adapter.IApplicationAdapter;
import com.dordavex.rh.adapter.IHelperAdapter;
import com.dordavex.rh.adapter.IPayAdapter;
import com.dordavex.rh.adapter.ISdkAdapter;
import com.dordavex.rh.adapter.IUserAdapter;

/**
 * SDK适配实例
 */
public class IAdapterImpl implements IAdapter{

	/**
	 * Each field stays null until its getter first runs, then holds the instance that getter
	 * returns from then on.
	 */
	IActivityAdapter iActivityAdapter;
	IHelperAdapter iHelperAdapter;
	IPayAdapter iPayAdapter;
	ISdkAdapter iSdkAdapter;
	IUserAdapter iUserAdapter;

	@Override
	public IActivityAdapter getIActivityAdapter() {
		if (iActivityAdapter == null) {
			iActivityAdapter = new IActivityAdapterImpl();
		}
		return iActivityAdapter;
	}

	@Override
	public IApplicationAdapter getIApplicationAdapter() {
		// This channel has no application adapter, so callers receive null here.
		return null;
	}

	@Override
	public IHelperAdapter getIHelperAdapter() {
		if (iHelperAdapter == null) {
			iHelperAdapter = new IHelperAdapterImpl();
		}
		return iHelperAdapter;
	}

	@Override
	public IPayAdapter getIPayAdapter() {
		if (iPayAdapter == null) {
			iPayAdapter = new IPayAdapterImpl();
		}
		return iPayAdapter;
	}

	@Override
	public ISdkAdapter getISdkAdapter() {
		if (iSdkAdapter == null) {
			iSdkAdapter = new ISdkAdapterImpl();
		}
		return iSdkAdapter;
	}

	@Override
	public IUserAdapter getIUserAdapter() {
		if (iUserAdapter == null) {
			iUserAdapter = new IUserAdapterImpl();
		}
		return iUserAdapter;
	}

	@Override
	public String[] getRHID() {
		// A new one-element array holding the channel identifier "471" is built on each call.
		return new String[]{"471"};
	}

}
