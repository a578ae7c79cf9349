/*
 * Channel init outcome; Sjyx.initInterface relays both calls to InitListener unchanged.
 */
package com.dordavex.rh.listener;

public interface RHInitLisener {

    void Success(String msg);

    void fail(String msg);
}
