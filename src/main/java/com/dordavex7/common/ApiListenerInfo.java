/*
 * Game callback with an empty default; subclasses override onSuccess to get results.
 */
package com.dordavex7.common;

/**
 * 接口回调
 */
public class ApiListenerInfo {

    public void onSuccess(Object obj) {
    }
}
