/*
 * Channel exit confirmation; Sjyx.exit relays it to ExitListener.ExitSuccess.
 */
package com.dordavex.rh.listener;

public interface RHExitListener {

    void success(String msg);
}
