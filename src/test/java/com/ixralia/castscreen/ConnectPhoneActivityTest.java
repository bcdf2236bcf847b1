package com.ixralia.castscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.network2.UserSession;
import backend.Backend;
import backend.Db;
import backend.SignalPeer;
import com.android.cscast.infrastructure.util.SurfaceUtils;
import com.android.cscast.infrastructure.util.TurnServerTester;
import com.android.cscast.infrastructure.util.TurnTestSummary;
import com.google.gson.Gson;
import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.castscreen.activity.ConnectPhoneActivity;
import com.ixtato.pullstream.listener.FailCode;
import com.ixtato.pullstream.permission.TransparentPermissionActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import launcher.AppDriver;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stream.events.StreamEvent;
import util.FlagStore;

/** The cast screen against the stand-in backend, its signalling peer and the phones' media side. */
@RunWith(RobolectricTestRunner.class)
public class ConnectPhoneActivityTest {
    private Backend backend;
    private SignalPeer peer;
    private List<Map<String, Object>> phones;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        backend = AppDriver.useBackend();
        backend.reset();
        peer = backend.cast.peer;
        String token = backend.db.seedUser("13800000001", "secret123");
        phones = backend.db.seedPhones(token, 2, "GVIP");
        UserSession.getInstance().clear(); // no user info left over from an earlier test's account
        UserSession.getInstance().setAccessToken(token);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Closes what the test left open, so no session of it signs in again later. */
    @After
    public void tearDown() {
        while (driver.current() != null) {
            driver.current().finish();
            driver.settle();
        }
    }

    private String room(int i) { return (String) phones.get(i).get("ctrId"); }

    private Intent intent() {
        ContainerBean phone = new Gson().fromJson(new Gson().toJson(phones.get(0)), ContainerBean.class);
        return new Intent(RuntimeEnvironment.getApplication(), ConnectPhoneActivity.class).putExtra("connect_phone", (java.io.Serializable) phone);
    }

    /** Runs the app (its clock and the real one) until the condition holds. */
    private void until(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < deadline && !condition.getAsBoolean()) {
            driver.waitMs(20);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private ConnectPhoneActivity watching() {
        driver.start(intent());
        ConnectPhoneActivity a = (ConnectPhoneActivity) driver.current();
        until(() -> a.binding.llLoading.getVisibility() == View.GONE);
        return a;
    }

    /** Opens the settings panel (the button takes one click each half second). */
    private void panel() {
        driver.waitMs(600);
        driver.click("float_view");
    }

    private boolean sent(String room, String text) {
        for (String m : peer.channel.getOrDefault(room, List.of())) if (m.contains(text)) return true;
        return false;
    }

    private long count(String room, String type) {
        return peer.types(room).stream().filter(type::equals).count();
    }

    @Test
    public void opensThePhoneAndSendsKeysAndTouches() {
        UserInfoBean owner = new UserInfoBean();
        owner.setPermission(new ArrayList<>(Db.PERMISSIONS));
        UserSession.getInstance().setUserInfo(owner);
        driver.start(null);
        until(() -> shown((String) phones.get(0).get("ctrRemark")));
        driver.click((String) phones.get(0).get("ctrRemark"));
        ConnectPhoneActivity a = (ConnectPhoneActivity) driver.current();
        int height = a.binding.castContainer.getHeight();
        until(() -> a.binding.llLoading.getVisibility() == View.GONE);
        assertEquals(height, a.binding.castContainer.getHeight()); // the spinner stands over the cast area
        assertEquals(phones.get(0).get("ctrRemark"), a.binding.tvName.getText().toString());
        until(() -> peer.types(room(0)).containsAll(List.of("Answer", "IceCandidates")));
        assertTrue(peer.signals.get(room(0)).get(0).contains(peer.turn())); // the probed TURN server signs in

        driver.click("ll_back");
        driver.click("ll_home");
        driver.click("ll_task");
        until(() -> sent(room(0), "ActionBack") && sent(room(0), "ActionHome") && sent(room(0), "ActionRecent"));

        View surface = SurfaceUtils.getSurfaceView();
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, surface.getWidth() / 2f, surface.getHeight() / 2f, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, surface.getWidth() / 2f, surface.getHeight() / 2f, 0));
        until(() -> sent(room(0), "ActionTouch"));
    }

    @Test
    public void turnProbeFallsBackToTheConfiguredUri() {
        backend.cast.turnAnswers = false;
        watching();
        assertTrue(peer.signals.get(room(0)).get(0).contains(peer.turn()));
    }

    @Test
    public void settingsPanelSetsClaritySwitchesPhonesNavigationReconnectsAndLeaves() {
        ConnectPhoneActivity a = watching();
        panel();
        driver.click("rb_high");
        until(() -> a.clarityLevel == 3); // the phone reports the clarity it now streams at
        driver.back(); // the panel stays open after a pick

        panel();
        driver.click("ll_float_view");
        driver.click("llHidKeys");
        assertEquals(View.GONE, a.binding.llOne.getVisibility());
        assertEquals(View.GONE, a.binding.llTwo.getVisibility());
        assertEquals(1, FlagStore.getInt("navigation_keys_type", 2));

        panel();
        driver.click("ll_reconnect_disconnection");
        until(() -> count(room(0), "SignIn") == 2 && a.binding.llLoading.getVisibility() == View.GONE);

        panel();
        driver.click("rb_list");
        until(() -> driver.current() == a && shown((String) phones.get(1).get("ctrRemark")));
        driver.click((String) phones.get(1).get("ctrRemark"));
        until(() -> count(room(1), "SignIn") == 1 && a.binding.llLoading.getVisibility() == View.GONE);
        assertEquals(phones.get(1).get("ctrRemark"), a.binding.tvName.getText().toString());

        panel();
        driver.click("ll_exit");
        assertTrue(a.isFinishing() || a.isDestroyed());
        until(() -> count(room(1), "SignOut") == 1);
    }

    @Test
    public void twoTurnProbesAtOnceEachKeepTheirOwnResult() throws InterruptedException {
        for (int round = 0; round < 20; round++) {
            TurnTestSummary[] found = new TurnTestSummary[2];
            Thread dead = new Thread(() -> found[1] = TurnServerTester.INSTANCE.testMultipleServers(RuntimeEnvironment.getApplication(), List.of(peer.deadTurn()), 600));
            dead.start();
            found[0] = TurnServerTester.INSTANCE.testMultipleServers(RuntimeEnvironment.getApplication(), List.of(peer.turn()), 600);
            dead.join();
            assertTrue(found[0].getBest() != null && found[1].getBest() == null);
        }
    }

    private static boolean shown(String text) { return launcher.Screens.find(text) != null; }

    @Test
    public void restartAndResetWaitUntilThePhoneRunsAgain() {
        backend.taskMs = 300;
        ConnectPhoneActivity a = watching();
        panel();
        driver.click("ll_restart");
        driver.click("tv_confirm");
        until(() -> count(room(0), "SignIn") == 2 && a.binding.llLoading.getVisibility() == View.GONE);

        panel();
        driver.click("ll_reset");
        driver.click("tv_confirm");
        until(() -> count(room(0), "SignIn") == 3 && a.binding.llLoading.getVisibility() == View.GONE);
        assertEquals(7, phones.get(0).get("status"));
    }

    @Test
    public void restartWithThePermissionsRefusedWaitsForThePhoneWithoutAStream() {
        backend.taskMs = 300;
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        driver.start(intent());
        driver.deny();
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        panel();
        driver.click("ll_restart");
        driver.click("tv_confirm");
        until(() -> FlagStore.getStringSet("sse_task", Set.of()).contains(room(0)));
        until(() -> !FlagStore.getStringSet("sse_task", Set.of()).contains(room(0))); // the phone's event came back
        assertEquals(0, count(room(0), "SignIn"));
        assertEquals(List.of(), failures.seen); // the screen's handler of the event ran through
    }

    /** What the screen's event handlers threw (the bus catches it). */
    public static class Failures {
        final List<Throwable> seen = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) { seen.add(event.throwable); }
    }

    @Test
    public void leavingBeforeTheStreamIsBuiltBuildsNone() throws InterruptedException {
        driver.start(intent());
        ConnectPhoneActivity a = (ConnectPhoneActivity) driver.current();
        until(() -> a.connectConfig != null);
        Thread.sleep(500); // the TURN probe answers; the stream is built 200 ms after
        a.finish();
        driver.settle();
        long end = System.nanoTime() + 2_000_000_000L;
        until(() -> System.nanoTime() > end);
        assertEquals(0, count(room(0), "SignIn"));
    }

    @Test
    public void oneClickNewDeviceFromTheFirstPanelWithAPickedModel() {
        backend.taskMs = 300;
        ConnectPhoneActivity a = watching();
        panel();
        until(() -> a.modelList != null);
        driver.click("ll_one_click_purchase");
        driver.click("flChooseModel");
        driver.click("Galaxy S23");
        driver.click("tv_confirm");
        until(() -> "Galaxy S23".equals(phones.get(0).get("ctrMobileModel")) && count(room(0), "SignIn") == 2
                && a.binding.llLoading.getVisibility() == View.GONE);
    }

    @Test
    public void signallingRules() {
        ConnectPhoneActivity a = watching();
        List<StreamEvent> events = new ArrayList<>();
        a.streamSession.setListener(events::add);

        peer.send(room(0), "{\"type\":\"Ping\"}");
        until(() -> count(room(0), "Pong") == 1);
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        a.streamSession.setVisible(true); // the shown stream plays on the speaker, the hidden one does not
        until(audio::isSpeakerphoneOn);
        a.streamSession.setVisible(false);
        until(() -> !audio.isSpeakerphoneOn());

        peer.drop(); // a lost socket is opened again
        until(() -> count(room(0), "SignIn") == 2 && count(room(0), "Answer") == 2);

        peer.kickOut(room(0)); // a kicked-out session stays closed
        until(() -> events.contains(new StreamEvent.Failure(FailCode.KICK_OUT, "已被踢出房间")));
        long end = System.nanoTime() + 6_000_000_000L;
        until(() -> System.nanoTime() > end);
        assertEquals(2, count(room(0), "SignIn"));
    }

    @Test
    public void cameraRequestFromThePhoneGoesThroughThePermissionTrampoline() {
        watching();
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        peer.command(room(0), "ActionCommandEvent", Map.of("action", "ACTION_CONTROL_VIDEO", "value", "ENABLE"));
        until(() -> driver.current() instanceof TransparentPermissionActivity);
        Activity trampoline = driver.current();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        trampoline.onRequestPermissionsResult(TransparentPermissionActivity.REQUEST_CAMERA_PERMISSION,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        until(() -> peer.signals.get(room(0)).stream().anyMatch(m -> m.contains("\"Offer\"") && m.contains("video")));
    }

    @Test
    public void closesAfterTenMinutesInTheBackground() {
        ActivityController<ConnectPhoneActivity> c = Robolectric.buildActivity(ConnectPhoneActivity.class, intent()).setup();
        until(() -> c.get().webRtcManager != null);
        c.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(!c.get().isFinishing());
        // the screen went to the background eleven minutes ago (the check reads the wall clock)
        FlagStore.putLong("web_rtc_service_time", System.currentTimeMillis() - 11 * 60 * 1000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(c.get().isFinishing());
        c.destroy();
    }
}
