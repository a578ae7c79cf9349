/*
 * Game init callback that Sjyx.initInterface feeds from the channel's RHInitLisener.
 */
package com.dordavex7.common;

/**
 * 初始化回调
 */
public interface InitListener {

    void Success(String msg);

    void fail(String msg);
}
