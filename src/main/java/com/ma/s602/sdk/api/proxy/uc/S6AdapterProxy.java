/*
 * Hands out the UC-channel implementation of each connector interface. Each proxy is created on
 * first request and that same instance is returned from then on, so state a proxy holds, such as
 * S6PayProxy's stored activity, lasts as long as the adapter.
 */
package com.ma.s602.sdk.api.proxy.uc;

import com.ma.s602.sdk.connector.IActivity;
import com.ma.s602.sdk.connector.IAdapter;
import com.ma.s602.sdk.connector.IExit;
import com.ma.s602.sdk.connector.IExtend;
import com.ma.s602.sdk.connector.IPay;
import com.ma.s602.sdk.connector.IUserManager;

public class S6AdapterProxy implements IAdapter {

    private IActivity        activityProxy;

    private IUserManager     userManagerProxy;

    private IExit            exitProxy;

    private IExtend          entendProxy;

    private IPay             payProxy;

    @Override
    public IActivity activityProxy() {

        if (activityProxy == null) {

            // Built on first call; its constructor registers the channel's feature flags with
            // S6CheckSupport.
            activityProxy = new S6ActivityProxy();
        }

        return activityProxy;
    }

    @Override
    public IUserManager userManagerProxy() {

        if (userManagerProxy == null) {

            userManagerProxy = new S6UserManagerProxy();
        }

        return userManagerProxy;
    }

    @Override
    public IExit exitProxy() {

        if (exitProxy == null) {

            exitProxy = new S6ExitProxy();
        }

        return exitProxy;
    }

    @Override
    public IExtend extendProxy() {

        if (entendProxy == null) {

            entendProxy = new S6ExtendProxy();
        }

        return entendProxy;
    }

    @Override
    public IPay payProxy() {

        if (payProxy == null) {

            payProxy = new S6PayProxy();
        }

        return payProxy;
    }
}
