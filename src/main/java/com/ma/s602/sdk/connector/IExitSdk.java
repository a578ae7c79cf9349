/*
 * Single-method hook passed to IExitCallback.onNoExiterProvide; implement onExitSdk to act on it.
 */
package com.ma.s602.sdk.connector;

public interface IExitSdk {

    void onExitSdk();
}
