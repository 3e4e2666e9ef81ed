/*
 * Holds one application-wide Context in a single static instance, so code with no activity can
 * reach it through getAppConfig().getAppContext(); it stays null until setAppContext runs.
 */
package com.rallabex.one.app;

import android.content.Context;

/**
 * Keeps the application context that OneApplication sets, for the places that have no activity at
 * hand (toasts, online parameters, exit).
 */
public class AppConfig {
    private static final AppConfig appConfig = new AppConfig();

    private Context appContext;

    public static AppConfig getAppConfig() {
        return appConfig;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
}
