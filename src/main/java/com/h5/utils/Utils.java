/*
 * Looks up a resource id by name and type in the app's own package.
 */
package com.h5.utils;

import android.content.Context;

/** 工具 */
public class Utils {

    // 按名称取资源 id
    public static int getResource(Context context, String name, String type) {
        // Returns 0 when no resource matches.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
