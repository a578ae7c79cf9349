/*
 * Yes/no answers a channel gives for optional features. S6CheckSupport holds the implementation
 * currently in use.
 */
package com.ma.s602.sdk.utils;

/**
 * 渠道支持的可选功能
 */
public interface ICheckSupport {

    boolean isSupportLogout();

    boolean isSupportBBS();

    boolean isSupportSwitchLogin();

    boolean isSupportUserCenter();

    boolean isSupportOpenRealNameVerCertified();

    boolean isSupportRealNameVerCertified();

    boolean isSupportShareAPP();

    boolean isOpenKeFu();
}
