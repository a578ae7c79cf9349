/*
 * Game exit callback; Sjyx.exit calls ExitSuccess directly or through the channel.
 */
package com.dordavex7.common;

/**
 * 退出回调
 */
public interface ExitListener {

    void ExitSuccess(String msg);

    void fail(String msg);
}
