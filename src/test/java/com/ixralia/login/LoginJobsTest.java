package com.ixralia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.network2.UserSession;
import backend.Backend;
import launcher.AppDriver;
import launcher.Screens;

/** Login-module jobs, each run from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private Backend backend;
    private AppDriver app;

    @Before
    public void setUp() {
        backend = AppDriver.useBackend();
        backend.reset();
        app = new AppDriver().start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.ixralia.login.activity.LoginActivity"));
    }

    private void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            app.settle();
        }
        assertTrue(Screens.describe("toast " + ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    private void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void awaitScreen(String simpleName) {
        await(() -> app.current() != null && app.current().getClass().getSimpleName().equals(simpleName));
    }

    /** Taps a button again; its click guard drops taps within 500 ms. */
    private void clickAgain(String id) {
        app.waitMs(500);
        app.click(id);
    }

    private String text(String id) {
        return ((TextView) Screens.find(id)).getText().toString();
    }

    /** Clicks a send-code button and returns the code the backend issued for the account and type. */
    private String sendCode(String button, String account, int type) {
        app.click(button);
        await(() -> backend.db.code(account, type) != null);
        return backend.db.code(account, type);
    }

    private Map<String, Object> account(String login) {
        return backend.db.byLogin(login);
    }

    @Test
    public void phoneCodeLoginNeedsAgreementAndRightCodeAndStoresSession() {
        backend.db.register("13800000001", "86", null, null);
        app.click("tvAreaCode");
        app.type("et_search", "kingdom");
        app.click("United Kingdom");
        assertEquals("+44", text("tvAreaCode"));
        app.type("et_account", "13800000001");
        String code = sendCode("tv_send_code", "13800000001", 3);
        app.type("et_code_pass", "000000");
        app.click("tv_login");
        awaitToast("Please read and accept the agreements first");
        app.click("cb_agreement");
        clickAgain("tv_login");
        awaitToast("wrong verification code");
        app.type("et_code_pass", code);
        clickAgain("tv_login");
        await(() -> UserSession.getInstance().getUserInfo() != null);
        assertEquals("13800000001", UserSession.getInstance().getUserInfo().getMobile());
        assertTrue(!UserSession.getInstance().getAccessToken().isEmpty());
    }
}
