/*
 * Static slot for the current ICheckSupport; getCheckSupport returns null until setCheckSupport
 * has been called.
 */
package com.ma.s602.sdk.utils;

public class S6CheckSupport {
    private static ICheckSupport checkSupport;

    public static ICheckSupport getCheckSupport() {
        return checkSupport;
    }

    public static void setCheckSupport(ICheckSupport checkSupport) {
        S6CheckSupport.checkSupport = checkSupport;
    }
}
