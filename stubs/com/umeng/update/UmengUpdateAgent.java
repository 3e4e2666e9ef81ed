/*
 * Both methods are empty, so no update check runs.
 */
package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for Umeng's update SDK, which is not served here: there is no update server, so the
 * check finds no newer version and shows nothing.
 */
public class UmengUpdateAgent {

    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
    }

    public static void update(Context context) {
    }
}
