/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common): its Application.
 */
package com.dordavex.blend.common;

import android.app.Application;

/**
 * 渠道Application
 */
public class DordavexApplication extends Application {
}
