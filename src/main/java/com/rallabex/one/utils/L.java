/*
 * Thin wrappers over Log.i that tag with the class's simple name, "L", unless a tag is given.
 */
package com.rallabex.one.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = L.class.getSimpleName();

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
