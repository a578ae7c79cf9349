/*
 * Root of a channel adapter: Sjyx creates one by reflection and asks it for the matching
 * sub-adapter on every forwarded call.
 */
package com.dordavex.rh.adapter;

/**
 * 渠道适配入口
 */
public interface IAdapter {

    IActivityAdapter getIActivityAdapter();

    IApplicationAdapter getIApplicationAdapter();

    IHelperAdapter getIHelperAdapter();

    IPayAdapter getIPayAdapter();

    ISdkAdapter getISdkAdapter();

    IUserAdapter getIUserAdapter();

    String[] getRHID();
}
