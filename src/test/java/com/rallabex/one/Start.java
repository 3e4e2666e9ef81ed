/*
 * launch opens the manifest's launcher activity, runs the main looper for one second and opens
 * whatever activity the splash started. open builds any activity from an intent's component class.
 * print walks the view tree depth first, printing each text view's text, or its hint in brackets
 * when the text is empty.
 */
package com.rallabex.one;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command: does the host's part of starting the app in Robolectric, and prints
 * what the screen after the splash shows. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        print(launch().findViewById(android.R.id.content));
    }

    /** Launches the manifest's launcher activity and returns the screen that the splash opens. */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage finds the manifest activity with the MAIN action and the
        // LAUNCHER category.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // the ad's answer, then the splash's delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity gives null if the splash started nothing within that second, and
        // open would then throw NullPointerException.
        return open(shadowOf(splash).getNextStartedActivity());
    }

    public static Activity open(Intent intent) throws Exception {
        // asSubclass lets the loaded class go to buildActivity, and throws ClassCastException if
        // the component is not an activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Checkable text views, such as radio buttons, get " (checked)" appended when they are
            // checked.
            String checked = view instanceof Checkable && ((Checkable) view).isChecked() ? " (checked)" : "";
            System.out.println(view.getClass().getSimpleName() + ": "
                    + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]") + checked);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
