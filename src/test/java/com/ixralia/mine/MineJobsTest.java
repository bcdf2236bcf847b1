package com.ixralia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.mine.setting.activity.VersionUpdateObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.network2.UserSession;
import backend.Backend;
import backend.Db;
import language.LanguageManager;
import launcher.AppDriver;
import launcher.Screens;
import web.chat.ChatWebManager;

/** The account section's jobs, each started from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        }
    }

    Backend backend;
    AppDriver app;

    /** Signs a team owner in (token and all permissions), as login would, and opens the Mine tab. */
    @Before
    public void setUp() {
        backend = AppDriver.useBackend();
        backend.reset();
        UserSession.getInstance().setAccessToken(backend.db.seedUser("13800000001", "pass1234"));
        UserInfoBean info = new UserInfoBean();
        info.setPermission(new ArrayList<>(Db.PERMISSIONS));
        UserSession.getInstance().setUserInfo(info);
        app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), Host.class));
    }

    void waitFor(BooleanSupplier done) {
        waitFor(null, done);
    }

    /** Runs the main looper (and follows the app's screens when app is given) until done. */
    static void waitFor(AppDriver app, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            if (app != null) app.settle();
            else shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    void waitForText(String text) {
        waitFor(app, () -> Screens.find(text) != null);
    }

    @Test
    public void languageChoiceIsKeptAndMainReopened() {
        app.click("ivSetting");
        app.click("tvLagSetting");
        String english = RuntimeEnvironment.getApplication().getString(LanguageManager.NAMES[3]);
        app.click(english);
        assertTrue(app.current().isFinishing() || !(app.current() instanceof com.ixralia.mine.setting.activity.SettingActivity));
        // a restart reads the choice again from storage
        LanguageManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals(3, LanguageManager.getInstance().getLanguage());
        LanguageManager.getInstance().setLanguage(RuntimeEnvironment.getApplication(), 0);
    }

    @Test
    public void aboutUsOffersANewVersionAndDownloadsItAfterTheInstallPermission() {
        backend.home.publishVersion("9.9.9", "");
        VersionUpdateObserver.downloadUrl = backend.url() + "app-api/screen/1-7-.png";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk").delete();
        app.click("ivSetting");
        app.click("tvAboutUs");
        app.click("tvUpdate");
        waitForText("9.9.9");
        app.click("tvUpdate");
        java.io.File apk = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        waitFor(() -> apk.length() > 0);
    }

    @Test
    public void agreementsShowTheirTitleAndPage() {
        app.click("ivSetting");
        app.click("tvAgreementPrivacy");
        assertTrue(Screens.find("Privacy policy") != null);
        WebView web = app.current().findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("privacy"));
    }

    @Test
    public void aDeniedPermissionLeavesTheSwitchOffAndAGrantedOneOn() {
        app.click("ivSetting");
        app.click("tvPermissionManage");
        Activity screen = app.current();
        app.click("scCamera");
        assertTrue(Screens.find("Camera") != null);
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        app.settle();
        assertFalse(((CompoundButton) screen.findViewById(R.id.scCamera)).isChecked());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.click("scMicrophone");
        assertTrue(((CompoundButton) screen.findViewById(R.id.scMicrophone)).isChecked());
    }

    @Test
    public void helpCentreListsEntriesAndOpensOne() {
        app.click("tvHelpCenter");
        waitForText("How do I renew a phone?");
        app.click("How do I renew a phone?");
        assertTrue(Screens.find("Open the phone's settings and choose renew, or use the renew button on the home screen.") != null);
    }

    @Test
    public void noticesShowUnreadCountListAndDetailWhichMarksRead() {
        TextView badge = app.current().findViewById(R.id.tvUnreadMsgNumber);
        waitFor(app, () -> "2".contentEquals(badge.getText()));
        app.click("ivMessage");
        waitForText("Maintenance");
        app.click("sysLayout");
        waitForText("Welcome");
        app.click("Welcome");
        waitForText("Thank you for using cloud phones.");
        app.back();
        app.back();
        waitForText("1");
        app.back();
        waitFor(app, () -> "1".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void chatOpensTheAssetPageSendsTheUserOnOpenAndClosesOnClose() {
        app.click("llKefu");
        Activity chat = app.current();
        assertEquals("file:///android_asset/salesmarty_plugin1.html", shadowOf(ChatWebManager.webView).getLastLoadedUrl());
        assertTrue(((View) ChatWebManager.webView.getParent()).getId() == R.id.content);
        ChatWebManager.jsBridge.openWindows();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(ChatWebManager.webView).getLastLoadedUrl().contains("setLoginInfo"));
        ChatWebManager.jsBridge.closeWindows();
        app.settle();
        assertTrue(chat.isDestroyed() || chat.isFinishing());
    }
}
