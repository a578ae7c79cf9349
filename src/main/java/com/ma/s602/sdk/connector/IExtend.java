/*
 * Extra channel features besides login and pay, each given the current Activity; submitRoleInfo
 * also takes an S6RoleInfo. Every other method here has a like-named flag in ICheckSupport.
 */
package com.ma.s602.sdk.connector;

import android.app.Activity;

import com.ma.s602.sdk.common.S6RoleInfo;

public interface IExtend {

    void enterUserCenter(Activity activity);

    void submitRoleInfo(Activity activity, S6RoleInfo roleInfo);

    void shareApp(Activity activity);

    void enterBBS(Activity activity);

    void openRealNameVerCertified(Activity activity);

    void openKeFu(Activity activity);
}
