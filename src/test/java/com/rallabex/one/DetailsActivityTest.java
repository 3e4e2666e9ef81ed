/*
 * Robolectric tests of DetailsActivity, opened with the extras "vol" and "type". They check which
 * page its WebView loads, that followed links stay in the same WebView, that the progress view
 * hides at 100, that back finishes only this screen, and that closed screens log nothing more
 * under the ADS tag.
 */
package com.rallabex.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.rallabex.one.ui.activity.DetailsActivity;
import com.rallabex.one.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Test
    public void loadsThePageOfTheIssueAndPart() {
        // Type 1 loads the issue page itself, 2 adds the #articulo anchor and 3 adds #cuestion; an
        // issue outside 1 to 1157, such as 0 or 1158, falls back to the site's root page.
        assertEquals("http://wufazhuce.com/one/vol.5", url(5, 1));
        assertEquals("http://wufazhuce.com/one/vol.5#articulo", url(5, 2));
        assertEquals("http://wufazhuce.com/one/vol.1157#cuestion", url(1157, 3));
        assertEquals("http://wufazhuce.com/one", url(0, 1));
        assertEquals("http://wufazhuce.com/one", url(1158, 1));
    }

    @Test
    public void keepsLinksInsideAndHidesProgressAt100() {
        Activity details = open(5, 1);
        WebView web = details.findViewById(R.id.articles);
        ShadowWebView shadow = shadowOf(web);
        // Returning true means the client handled the link by loading it in the same WebView,
        // which the last loaded URL confirms.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://wufazhuce.com/one/vol.6"));
        assertEquals("http://wufazhuce.com/one/vol.6", shadow.getLastLoadedUrl());

        View progress = details.findViewById(R.id.progress);
        // At 50 the progress view stays visible; only 100 hides it.
        shadow.getWebChromeClient().onProgressChanged(web, 50);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void backImageAndBackKeyReturnToMain() {
        // MainActivity is started first so the test can show that closing details leaves it
        // running.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity details = open(5, 1);
        details.findViewById(R.id.back).performClick();
        assertTrue(details.isFinishing());
        assertFalse(main.isFinishing());

        details = open(5, 1);
        details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(details.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void bannersStopRefreshingOnceClosed() {
        Robolectric.buildActivity(DetailsActivity.class).setup().destroy();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // The log is cleared after both destroys, so only logs from the next 60 idle seconds
        // count, and none may carry the ADS tag.
        ShadowLog.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(ShadowLog.getLogsForTag("ADS").isEmpty());
    }

    private static Activity open(int vol, int type) {
        Intent intent = new Intent().putExtra("vol", vol).putExtra("type", type);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String url(int vol, int type) {
        // Opens a fresh DetailsActivity and returns the URL its WebView last loaded during setup.
        return shadowOf((WebView) open(vol, type).findViewById(R.id.articles)).getLastLoadedUrl();
    }
}
