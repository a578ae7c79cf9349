/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common).
 */
package com.dordavex.blend.common;

/**
 * 接口回调
 */
public class ApiListenerInfo {

    public void onSuccess(Object obj) {
    }
}
