/*
 * Groups one channel's five proxies; callers reach each feature through these accessors.
 */
package com.ma.s602.sdk.connector;

/**
 * 渠道适配器：每个渠道提供各个功能的代理
 */
public interface IAdapter {

    IActivity activityProxy();

    IUserManager userManagerProxy();

    IExit exitProxy();

    IExtend extendProxy();

    IPay payProxy();
}
