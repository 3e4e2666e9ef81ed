/*
 * Shared settings: the highest volume number, which both activities read for range checks, hints
 * and random draws, plus the banner SDK's app and placement IDs.
 */
package com.rallabex.one.app;

public class Constants {
    // 最大期号
    public static int MAX_VOL = 1157;
    // 腾讯广告
    public static final String GDT_APPID = "YOUR_GDT_APP_ID";
    public static final String GDT_Top_BannerPos1ID = "YOUR_GDT_TOP_BANNER_POS_ID";
    public static final String GDT_Bottom_BannerPos1ID = "YOUR_GDT_BOTTOM_BANNER_POS_ID";
    public static final String GDT_SplashPosID = "YOUR_GDT_SPLASH_POS_ID";
}
