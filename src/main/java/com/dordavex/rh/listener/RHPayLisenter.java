/*
 * Channel payment success; Sjyx.payment forwards the message to ApiListenerInfo.onSuccess.
 */
package com.dordavex.rh.listener;

public interface RHPayLisenter {

    void success(String msg);
}
