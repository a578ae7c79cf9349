/*
 * Pass-through hooks for the init, login and pay parameter maps: each returns the very map it
 * receives, unmodified, so null in gives null out.
 */
package com.dordavex.rh.channel.demo1;

import com.dordavex.rh.adapter.IHelperAdapter;

import java.util.HashMap;

class IHelperAdapterImpl implements IHelperAdapter {

	@Override
	public HashMap<String, Object> getInitMap(HashMap<String, Object> map) {
		return map;
	}

	@Override
	public HashMap<String, Object> getLoginMap(HashMap<String, Object> map) {
		return map;
	}

	@Override
	public HashMap<String, Object> getPayMap(HashMap<String, Object> map) {
		return map;
	}

}
