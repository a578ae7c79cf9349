/*
 * onExit carries the exit decision; onNoExiterProvide is handed an IExitSdk, which the receiver
 * may invoke.
 */
package com.ma.s602.sdk.connector;

public interface IExitCallback {

    void onExit(boolean isSdkExit);

    void onNoExiterProvide(IExitSdk exiterSdk);
}
