/*
 * Registers itself with AppConfig as the app context at startup and turns off analytics debug
 * mode.
 */
package com.rallabex.one.app;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;

public class OneApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppConfig.getAppConfig().setAppContext(this);
        MobclickAgent.setDebugMode(false);
    }

}
