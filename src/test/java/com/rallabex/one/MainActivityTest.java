/*
 * Robolectric tests of MainActivity's controls. The go button sends the typed issue and the
 * checked part to DetailsActivity, and an empty field shows a toast instead. The lucky button
 * picks an issue within Constants.MAX_VOL, and back must be pressed twice in quick succession to
 * finish every screen.
 */
package com.rallabex.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.rallabex.one.app.Constants;
import com.rallabex.one.ui.activity.DetailsActivity;
import com.rallabex.one.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built fresh for each test, since JUnit creates a new instance per test method.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void goOpensTheChosenIssueAndPart() {
        ((EditText) main.findViewById(R.id.vol)).setText("42");
        main.findViewById(R.id.go).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(42, details.getIntExtra("vol", 0));
        // The initial part is 1; checking articles gives 2 and checking questions gives 3, as the
        // later clicks show.
        assertEquals(1, details.getIntExtra("type", 0));

        ((RadioGroup) main.findViewById(R.id.type)).check(R.id.articles);
        main.findViewById(R.id.go).performClick();
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
        ((RadioGroup) main.findViewById(R.id.type)).check(R.id.questions);
        main.findViewById(R.id.go).performClick();
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void goWithoutNumberShowsToastAndOpensNothing() {
        main.findViewById(R.id.go).performClick();
        assertEquals("请输入您想阅读的期数！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void luckyOpensAnIssueInRange() {
        // MAX_VOL is a shared static, so it is set to 1 to make the random pick certain, then
        // restored in finally so other tests see 1157.
        Constants.MAX_VOL = 1;
        try {
            main.findViewById(R.id.lucky).performClick();
            assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("vol", 0));
        } finally {
            Constants.MAX_VOL = 1157;
        }
    }

    @Test
    public void doubleBackFinishesEveryScreen() throws Exception {
        ((EditText) main.findViewById(R.id.vol)).setText("7");
        main.findViewById(R.id.go).performClick();
        // Opening details through Start.open puts a second screen up, so exiting can be shown to
        // finish both screens.
        Activity details = Start.open(shadowOf(main).getNextStartedActivity());

        back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // After two seconds the next back counts as a first press again and only shows the toast;
        // the third back, right after it, finishes both screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        back();
        assertFalse(main.isFinishing());

        back();
        assertTrue(main.isFinishing());
        assertTrue(details.isFinishing());
    }

    private void back() {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
