/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common).
 */
package com.dordavex.blend.common;

/**
 * 初始化回调
 */
public interface InitListener {

    void Success(String msg);

    void fail(String msg);
}
