/*
 * Logout callback whose onLogout ignores its argument and does nothing unless a subclass overrides
 * it.
 */
package com.dordavex7.common;

/**
 * 账号注销回调
 */
public class UserApiListenerInfo {

    public void onLogout(Object obj) {
    }
}
