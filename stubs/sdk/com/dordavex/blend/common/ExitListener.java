/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common).
 */
package com.dordavex.blend.common;

/**
 * 退出回调
 */
public interface ExitListener {

    void ExitSuccess(String msg);

    void fail(String msg);
}
