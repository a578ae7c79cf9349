/*
 * Receives the channel's initialisation outcome as a single S6Result.
 */
package com.ma.s602.sdk.connector;

import com.ma.s602.sdk.common.S6Result;

public interface IInitCallback {

    void onFinished(S6Result result);
}
