/*
 * Checks the intent that each IntentUtils helper starts from a plain Robolectric activity. The
 * helpers place a direct call to the given number, open an image picker and a camera capture for
 * result under the given request codes, and start DetailsActivity explicitly with the given enter
 * and exit animations.
 */
package com.rallabex.one;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.rallabex.one.ui.activity.DetailsActivity;
import com.rallabex.one.utils.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentUtilsTest {
    /**
     * A new activity and shadow are built for each test instance, and the shadow's queues of
     * started intents are read in the order the helpers ran.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    @Test
    public void startsWhatEachCallNames() throws Exception {
        IntentUtils.enterCallWithoutAgree(activity, "10086");
        Intent call = shadow.getNextStartedActivity();
        // ACTION_CALL places the call without the dialer's confirmation step, unlike ACTION_DIAL.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());

        IntentUtils.enterAlbum(activity, 1);
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals("image/jpg", album.intent.getType());
        assertEquals(1, album.requestCode);

        IntentUtils.takePhotograph(activity, 2);
        ShadowActivity.IntentForResult photo = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        assertEquals(2, photo.requestCode);

        // The test checks only the component and the pending transition, not how the null last
        // argument is handled.
        IntentUtils.skipActivity(activity, DetailsActivity.class, android.R.anim.fade_in, android.R.anim.fade_out, null);
        assertEquals(DetailsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(android.R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(android.R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
