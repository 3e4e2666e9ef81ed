/*
 * Every method is empty: nothing is recorded or sent.
 */
package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics SDK, which is not served here: there is no analytics server, so
 * these calls keep and send nothing.
 */
public class MobclickAgent {

    public static void setDebugMode(boolean debugMode) {
    }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }
}
