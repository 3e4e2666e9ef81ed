/*
 * Tests the launch path. The splash leads to MainActivity, whose hint shows the MAX_VOL set by the
 * online parameter file, and a dismissed splash ad starts MainActivity at once while key presses
 * are consumed. The @After reset clears the file property and restores MAX_VOL, since both are
 * global state shared across tests.
 */
package com.rallabex.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.rallabex.one.app.Constants;
import com.rallabex.one.ui.activity.MainActivity;
import com.rallabex.one.ui.activity.SplashActivity;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void reset() {
        System.clearProperty(OnlineConfigAgent.FILE_PROPERTY);
        Constants.MAX_VOL = 1157;
    }

    @Test
    public void startReachesMainScreen() throws Exception {
        Activity main = Start.launch();
        assertTrue(main instanceof MainActivity);
        assertEquals("提示：最新一期是  1157", hint(main));
    }

    @Test
    public void onlineMaxVolSetsTheHint() throws Exception {
        // "1200" is used as is, "abc" does not parse and gives 0, and an empty value keeps the
        // default 1157.
        assertEquals("提示：最新一期是  1200", hint(startWithParams("MAX_VOL=1200")));
        // reset runs between launches because each startWithParams sets the property and a parsed
        // value changes MAX_VOL.
        reset();
        assertEquals("提示：最新一期是  0", hint(startWithParams("MAX_VOL=abc")));
        reset();
        assertEquals("提示：最新一期是  1157", hint(startWithParams("MAX_VOL=")));
    }

    @Test
    public void dismissedAdOpensMainAtOnceAndKeysAreSwallowed() {
        // Only created, not set up, so the test drives the splash callbacks itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        splash.onADDismissed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static Activity startWithParams(String params) throws Exception {
        File file = File.createTempFile("online", ".properties");
        // The temporary file is deleted when the JVM exits; its path goes into the system property
        // that OnlineConfigAgent reads on the next launch.
        file.deleteOnExit();
        Files.write(file.toPath(), params.getBytes(StandardCharsets.UTF_8));
        System.setProperty(OnlineConfigAgent.FILE_PROPERTY, file.getPath());
        return Start.launch();
    }

    static String hint(Activity main) {
        return ((TextView) main.findViewById(R.id.lastest)).getText().toString();
    }
}
