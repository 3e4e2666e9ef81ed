/*
 * Never shows an ad: posts one onNoAD to the main looper.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the GDT splash ad (the SDK is not served here). There is no ad server, so it
 * answers later on the main thread, as the SDK would, that there is no ad.
 */
public class SplashAD {
    public static final int NO_AD = -1;

    public SplashAD(Activity activity, ViewGroup container, String appId, String posId,
                    final SplashADListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(NO_AD);
            }
        });
    }
}
