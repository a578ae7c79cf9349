/*
 * Starts a channel payment for one S6PayInfo from the given Activity.
 */
package com.ma.s602.sdk.connector;

import android.app.Activity;

import com.ma.s602.sdk.common.S6PayInfo;

public interface IPay {

    void onPay(Activity activity, S6PayInfo payInfo);
}
