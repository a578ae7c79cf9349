/*
 * Channel payment entry; Sjyx.payment hands it the helper-adjusted map as JSON, the original
 * payment info, the stored role info and a success callback.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex7.pay.SjyxPaymentInfo;

import org.json.JSONObject;

/**
 * 支付
 */
public interface IPayAdapter {

    void pay(Activity activity, JSONObject jsonObject, SjyxPaymentInfo paymentInfo,
            GameRoleInfo gameRoleInfo, RHPayLisenter listener);
}
