package com.king.logx;

import android.util.Log;

/**
 * Stand-in for jenly1314's logx (zxing-lite's dependency, not served by a registry): the calls
 * zxing-lite and camera-scan make, written to android.util.Log.
 */
public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {}

    public static void d(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, String.format(message, args), t);
    }
}
