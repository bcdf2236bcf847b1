package com.hb.zhiwenshouji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.nio.file.Files;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.activity.LoginActivity;
import com.ixralia.mine.setting.activity.SettingActivity;
import com.ixralia.telribex.activity.GroupManageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.network2.UserSession;
import backend.Backend;
import event.EventMessage;
import launcher.AppDriver;
import launcher.Screens;

/** The app's start: splash → login or main screen, its tabs and Mine page, Back, the app-wide events, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Backend backend;

    @Before
    public void setUp() throws ReflectiveOperationException {
        backend = AppDriver.useBackend();
        backend.reset();
        UserSession.getInstance().clear();
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps each authority's roots in a static map, which outlives Robolectric's per-test
     * Application and its data folder; it is emptied before and after each test here.
     */
    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private AppDriver startLoggedIn() {
        UserSession.getInstance().setAccessToken(backend.db.seedUser("13800000001", "pass1234"));
        return new AppDriver().start(null);
    }

    @Test
    public void freshInstallOpensLogin() {
        AppDriver app = new AppDriver().start(null);
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void storedTokenOpensMainWithThreeTabs() {
        AppDriver app = startLoggedIn();
        assertTrue(app.current() instanceof MainActivity);
        TabLayout tabs = app.current().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        String[] names = {"Home", "", "Me"};
        for (int i = 0; i < 3; i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_name);
            assertEquals(names[i], name.getText().toString());
        }
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsScreens() {
        UserSession.getInstance().setUserInfo(new Gson().fromJson(
                "{nickname:'Alice', userId:'u7', teamId:'t3', teamName:'Team A'}", UserInfoBean.class));
        AppDriver app = startLoggedIn();
        app.click("Me");
        List<String> text = Screens.visibleText(app.current().getWindow().getDecorView());
        assertTrue(text.toString(), text.containsAll(Arrays.asList("Alice", "u7", "t3", "Team A")));
        app.click("ivSetting");
        assertTrue(app.current() instanceof SettingActivity);
        app.back();
        app.click("Manage groups");
        assertTrue(app.current() instanceof GroupManageActivity);
    }

    @Test
    public void backTwiceExitsAndOnceOnlyWarns() {
        AppDriver app = startLoggedIn();
        Activity main = app.current();
        pressBack(main);
        assertFalse(main.isFinishing());
        app.waitMs(2100);
        pressBack(main);
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void appEventsSwitchHomeAndLeaveOnLogoutOrUnsubscribe() {
        AppDriver app = startLoggedIn();
        ViewPager2 pager = app.current().findViewById(R.id.viewPager);
        app.click("Me");
        assertEquals(2, pager.getCurrentItem());
        EventBus.getDefault().post(new EventMessage<>("refresh_home_list"));
        app.settle();
        assertEquals(0, pager.getCurrentItem());

        EventBus.getDefault().post(new EventMessage<>("logout"));
        app.settle();
        assertTrue(app.current() instanceof LoginActivity);

        app = startLoggedIn();
        UserSession.getInstance().clear();
        EventBus.getDefault().post(new EventMessage<>("unsubscribe"));
        app.settle();
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void updatePromptOnlyForAnotherServerVersionThenDownloadsAndInstalls() throws Exception {
        startLoggedIn();
        waitFor(() -> false, 1000);
        assertNull("same version: no prompt", ShadowDialog.getLatestDialog());

        byte[] apk = {'P', 'K', 3, 4};
        backend.route("static/app-release.apk", r -> new Backend.Raw("application/vnd.android.package-archive", apk));
        backend.home.publishVersion("9.9.9", backend.url() + "static/app-release.apk");
        new AppDriver().start(null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("9.9.9", ((TextView) dialog.findViewById(com.hb.common.R.id.tvVersion)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(com.hb.common.R.id.tvUpdate).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.hb.zhiwenshouji.fileprovider", install.getData().getAuthority());
        assertEquals("/cache/update.apk", install.getData().getPath());
        assertArrayEquals(apk, Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk").toPath()));
    }

    /** Runs the main looper while the app's network threads answer, until done or the time is up. */
    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
