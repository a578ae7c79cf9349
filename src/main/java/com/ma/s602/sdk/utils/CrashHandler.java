/*
 * Process-wide crash hook. init installs the single instance as the default uncaught-exception
 * handler and remembers the handler that was there before. Each crash is then logged together with
 * the channel map and passed on to that earlier handler.
 */
package com.ma.s602.sdk.utils;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * 记录崩溃及渠道信息，再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private HashMap<String, String> chMap;

    public static CrashHandler getInstence() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context, HashMap<String, String> chMap) {
        // The map is replaced on every init, including repeated ones, so the last map passed is
        // the one that gets logged.
        this.chMap = chMap;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // 重复 init 时不把自己当作原来的处理器
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("string", "crash in " + thread.getName() + ", channel=" + chMap, ex);
        // With no earlier handler recorded, the crash is only logged here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
