/*
 * Shows toasts through one shared static Toast built on the application context, and showShort,
 * showLong and show all reuse it. Each call after the first replaces that toast's text and
 * duration instead of creating a new Toast object.
 */
package com.rallabex.one.utils;

import android.widget.Toast;

import com.rallabex.one.app.AppConfig;

public class ToastUtils {

    /**
     * Created lazily on the first call and shared by all three methods.
     */
    private static Toast toast = null;

    /**
     * 短时间显示Toast
     */
    public static void showShort(String info) {
        // Later calls reuse the toast made first and set its text and duration.
        if (toast == null) {
            toast = Toast.makeText(AppConfig.getAppConfig().getAppContext(), info, Toast.LENGTH_SHORT);
        } else {
            toast.setText(info);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(String info) {
        if (toast == null) {
            toast = Toast.makeText(AppConfig.getAppConfig().getAppContext(), info, Toast.LENGTH_LONG);
        } else {
            toast.setText(info);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * 自定义显示Toast时间
     */
    public static void show(String info, int duration) {
        // duration is passed to Toast unchanged, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        if (toast == null) {
            toast = Toast.makeText(AppConfig.getAppConfig().getAppContext(), info, duration);
        } else {
            toast.setText(info);
            toast.setDuration(duration);
        }
        toast.show();
    }
}
