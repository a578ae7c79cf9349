/*
 * Receives a payment's outcome packed into one PayResult holding code, msg and orderId.
 */
package com.ma.s602.sdk.connector;

import com.ma.s602.sdk.entiy.PayResult;

public interface IPayCallback {

    void onFinished(PayResult payResult);
}
