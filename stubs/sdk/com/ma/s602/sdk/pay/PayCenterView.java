// Stand-in for 602's own pay page (pay centre): nothing is paid; it answers through the order's pay
// callback with code 7 (cancelled).
package com.ma.s602.sdk.pay;

import android.content.Context;
import android.util.Log;

import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.entiy.PayResult;

public class PayCenterView {

    public static void payInfo(Context context, S6PayInfo payInfo) {
        Log.i("PayCenterView", "pay centre for " + payInfo.getS6OrderId());
        PayResult payResult = new PayResult();
        payResult.setCode(7);
        payResult.setMsg("cancelled");
        payResult.setOrderId(payInfo.getS6OrderId());
        payInfo.getPayCallback().onFinished(payResult);
    }
}
