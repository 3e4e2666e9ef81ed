/*
 * Pins down the edge cases of the FanUtils string helpers and checks that ToastUtils reuses one
 * Toast for every message.
 */
package com.rallabex.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.rallabex.one.utils.FanUtils;
import com.rallabex.one.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void emptinessRejectsNullBlankAndSingleControlCharacters() {
        // A single newline counts as empty, while two spaces do not.
        assertFalse(FanUtils.isNotEmpty((CharSequence) null));
        assertFalse(FanUtils.isNotEmpty(""));
        assertFalse(FanUtils.isNotEmpty("\n"));
        assertTrue(FanUtils.isNotEmpty("  "));
    }

    @Test
    public void toIntParsesNumbersAndGivesZeroOtherwise() {
        assertEquals(42, FanUtils.toInt("42"));
        assertEquals(7, FanUtils.toInt(7));
        // "4x" and null both give 0 instead of throwing.
        assertEquals(0, FanUtils.toInt("4x"));
        assertEquals(0, FanUtils.toInt(null));
    }

    @Test
    public void compareAndReplaceNeedNonEmptyArguments() {
        assertTrue(FanUtils.compare("a", "a"));
        // Empty strings never compare as equal, and an empty replacement leaves the text
        // unchanged.
        assertFalse(FanUtils.compare("", ""));
        assertEquals("b-b", FanUtils.replace("a-a", "a", "b"));
        assertEquals("a-a", FanUtils.replace("a-a", "a", ""));
    }

    @Test
    public void htmlIsParsedAndEmptyGivesNull() {
        assertEquals("bold", FanUtils.toHtmlCharSequence("<b>bold</b>").toString());
        // Empty input gives null, not an empty sequence.
        assertNull(FanUtils.toHtmlCharSequence(""));
    }

    @Test
    public void toastsShareOneToast() {
        ToastUtils.showShort("first");
        Toast shared = ShadowToast.getLatestToast();
        ToastUtils.showLong("second");
        ToastUtils.show("third", Toast.LENGTH_LONG);
        // All three calls reuse the Toast object and replace its text, so the latest toast is
        // still the first object, now with the text "third".
        assertSame(shared, ShadowToast.getLatestToast());
        assertEquals("third", ShadowToast.getTextOfLatestToast());
    }
}
