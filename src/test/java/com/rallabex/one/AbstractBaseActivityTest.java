/*
 * Robolectric tests of AbstractBaseActivity's hooks through HookActivity, which records each hook
 * call and each received event in calls. One test checks that setup runs initView, addListener and
 * initData in that order, and that onClick calls both click handlers. The other checks that a
 * registered activity receives events posted on the default EventBus and stops receiving them
 * after exitActivity.
 */
package com.rallabex.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rallabex.one.eneity.event.BaseEvent;
import com.rallabex.one.ui.activity.AbstractBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class AbstractBaseActivityTest {

    public static class HookActivity extends AbstractBaseActivity {
        final List<Object> calls = new ArrayList<Object>();

        @Override
        public View initView(View parentView, LayoutInflater inflater) {
            calls.add("initView");
            return null;
        }

        @Override
        public void addListener() {
            calls.add("addListener");
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            calls.add("initData");
        }

        @Override
        public boolean registerEventBus() {
            // Returning true asks the base class to register with the default EventBus, and the
            // event test depends on that registration.
            return true;
        }

        @Override
        public void onEventMainThread(BaseEvent event) {
            calls.add(event);
        }

        @Override
        public void onUIClick(View v) {
            calls.add("onUIClick");
        }

        @Override
        public void onAsynClick(View v) {
            calls.add("onAsynClick");
        }
    }

    @Test
    public void hooksRunInOrderAndClicksGoToBothHandlers() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        activity.onClick(new View(activity));
        assertEquals(List.of("initView", "addListener", "initData", "onUIClick", "onAsynClick"), activity.calls);
    }

    @Test
    public void registeredActivityGetsEventsUntilItExits() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        // Cleared so that only the posted events are recorded, not the three setup hooks.
        activity.calls.clear();
        BaseEvent event = new BaseEvent();
        EventBus.getDefault().post(event);
        assertEquals(List.of(event), activity.calls);

        activity.exitActivity();
        assertTrue(activity.isFinishing());
        EventBus.getDefault().post(new BaseEvent());
        // Still only the first event: exiting unregistered the activity from the bus, so the
        // second post was not delivered.
        assertEquals(List.of(event), activity.calls);
    }
}
