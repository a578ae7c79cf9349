/*
 * Account actions a channel exposes. Every method returns void, so outcomes come back through the
 * IUserListener given to setUserListener.
 */
package com.ma.s602.sdk.connector;

import android.app.Activity;

import com.ma.s602.sdk.entiy.S6User;

public interface IUserManager {

    void onLogin(Activity activity);

    void updateUser(Activity activity, S6User user);

    void onLogout(Activity activity);

    void swichLogin(Activity activity);

    void setUserListener(Activity activity, IUserListener userListener);
}
