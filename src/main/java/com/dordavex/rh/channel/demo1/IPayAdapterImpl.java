/*
 * Pay hook for demo1 that only logs "pay"; the listener is never called, so a caller waiting for a
 * pay result gets no callback from this class.
 */
package com.dordavex.rh.channel.demo1;

import android.app.Activity;
import android.util.Log;

import com.dordavex.rh.adapter.IPayAdapter;
import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex7.pay.SjyxPaymentInfo;

import org.json.JSONObject;

class IPayAdapterImpl implements IPayAdapter {

	@Override
	public void pay(Activity activity, JSONObject jsonObject,
			SjyxPaymentInfo sjyxPaymentInfo, GameRoleInfo gameRoleInfo,
			final RHPayLisenter listener) {
		Log.i("blend", "pay");
	}

}
