package com.hb.common.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.hb.common.app.CommonApplication;

import app.network.ApiClient;
import app.network2.EventStreamClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class Screen extends BaseActivity<ViewBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        public ViewBinding createBinding() {
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        }

        @Override
        public boolean isEventBusEnabled() {
            return true;
        }

        @Override
        public void initView() {
            calls.add("initView");
        }

        @Override
        public void loadIntentData() {
            calls.add("loadIntentData");
        }

        @Override
        public void onInitListeners() {
            calls.add("onInitListeners");
        }

        @Override
        public void loadMetadata() {
            calls.add("loadMetadata");
        }

        @Override
        public void loadData() {
            calls.add("loadData");
        }

        @Override
        public void refreshData() {
            calls.add("refreshData");
        }

        @Override
        public void onEvent(EventMessage event) {
            calls.add(event.getAction() + ":" + event.getData());
        }
    }

    @Test
    public void setUpRunsEachLoadHookOnceInOrder() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(List.of("loadIntentData", "initView", "onInitListeners", "loadMetadata", "loadData", "refreshData"), screen.calls);
    }

    @Test
    public void sseEventReachesSubscribedScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.calls.clear();
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        CommonApplication.instance.connectSse();
        CommonApplication.instance.sseListener.onMessage("status", "{\"id\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("sse_on_event_received:{\"id\":1}"), screen.calls);
        EventStreamClient.getInstance().disconnect();
    }
}
