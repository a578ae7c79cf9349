/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common).
 */
package com.dordavex.blend.common;

/**
 * 账号注销回调
 */
public class UserApiListenerInfo {

    public void onLogout(Object obj) {
    }
}
