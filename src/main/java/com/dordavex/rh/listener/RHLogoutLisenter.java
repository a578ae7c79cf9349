/*
 * Channel logout notice; Sjyx.setUserListener turns it into onLogout("logout").
 */
package com.dordavex.rh.listener;

public interface RHLogoutLisenter {

    void logoutSuccess();
}
