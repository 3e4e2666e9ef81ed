/*
 * Tracks open activities in one shared stack: addActivity pushes them, finishActivity removes and
 * finishes each one once, and exitApp finishes them all.
 */
package com.rallabex.one.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of the app's open activities.
 */
public class ActivityUtils {
    private static final ActivityUtils activityUtils = new ActivityUtils();

    private final Stack<Activity> activityStack = new Stack<Activity>();

    public static ActivityUtils getActivityUtils() {
        return activityUtils;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Finishes the activity once: a second call for the same activity (exitActivity, then
     * onDestroy) finds it gone from the stack and does nothing.
     */
    public void finishActivity(Activity activity) {
        if (activityStack.remove(activity)) {
            activity.finish();
        }
    }

    /**
     * 退出应用：结束栈中所有Activity
     */
    public void exitApp(Context context) {
        // The loop runs over a copy because finishActivity removes entries during it; looping over
        // the Stack itself would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            finishActivity(activity);
        }
    }
}
