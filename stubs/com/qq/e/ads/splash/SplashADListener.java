/*
 * Callbacks for the splash ad.
 */
package com.qq.e.ads.splash;

/**
 * Stand-in for the GDT ad SDK's splash listener (the SDK is not served here).
 */
public interface SplashADListener {
    void onADPresent();

    void onADDismissed();

    void onNoAD(int errorCode);
}
