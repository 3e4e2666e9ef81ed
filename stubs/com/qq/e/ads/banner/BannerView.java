/*
 * Each loadAD only reports onNoAD, unlike the GDT SDK, then reloads every refresh period until
 * destroy.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT banner ad (the SDK is not served here): an empty view for the ad
 * container. There is no ad server, so loading reports no ad, and again every refresh period
 * until the banner is destroyed.
 */
public class BannerView extends FrameLayout {
    public static final int NO_AD = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reload = this::loadAD;
    private AbstractBannerADListener listener;
    private int refreshSeconds;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(NO_AD);
        }
        if (refreshSeconds > 0) {
            handler.postDelayed(reload, refreshSeconds * 1000L);
        }
    }

    public void destroy() {
        handler.removeCallbacks(reload);
    }
}
