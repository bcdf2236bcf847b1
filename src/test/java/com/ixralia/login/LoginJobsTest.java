package com.ixralia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hb.common.bean.login.UserInfoBean;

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
        UserSession.getInstance().clear();
        app = new AppDriver().start(null);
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

    private Object password(String login) {
        return backend.db.byLogin(login).get("password");
    }

    private void loginByCode(String mobile) {
        app.type("et_account", mobile);
        app.type("et_code_pass", sendCode("tv_send_code", mobile, 3));
        app.click("cb_agreement");
        app.click("tv_login");
        await(() -> UserSession.getInstance().getUserInfo() != null);
    }

    /** From the main screen: Mine tab, settings, the account-and-security row. */
    private void openAccountSafe() {
        awaitScreen("MainActivity");
        app.click("Me");
        app.click("ivSetting");
        app.click("tvAccountSafe");
        awaitScreen("AccountSafeActivity");
    }

    /** Types a new password twice and submits it with the button. */
    private void newPassword(String password, String again, String button) {
        app.type("etPass", password);
        app.type("etPassAgain", again);
        clickAgain(button);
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

    @Test
    public void emailPasswordLoginRefusesWrongPasswordThenChoosesTeam() {
        Map<String, Object> user = backend.db.register(null, null, "b@x.io", "secret1");
        Map<String, Object> other = backend.db.newTeam(backend.db.register("13900000009", "86", null, "p"), "Other team");
        backend.db.addMember((String) other.get("teamId"), user, null);
        app.click("rb_login_pass");
        app.click("rb_email");
        app.type("et_account", "b@x.io");
        app.type("et_code_pass", "nope");
        app.click("cb_agreement");
        app.click("tv_login");
        awaitToast("wrong account or password");
        app.type("et_code_pass", "secret1");
        clickAgain("tv_login");
        await(() -> Screens.find("Other team") != null);
        app.click("Other team");
        await(() -> UserSession.getInstance().getUserInfo() != null);
        assertEquals("Other team", UserSession.getInstance().getUserInfo().getTeamName());
    }

    @Test
    public void registerByPhoneRefusesTwoDifferentPasswordsThenByEmail() {
        app.click("tv_register");
        app.type("et_account", "13700000001");
        app.type("et_code", sendCode("tv_send_code", "13700000001", 1));
        app.type("et_pass", "pw1");
        app.type("et_pass_again", "pw2");
        app.click("tv_register");
        awaitToast("The passwords do not match");
        app.type("et_pass_again", "pw1");
        app.click("cb_agreement");
        clickAgain("tv_register");
        await(() -> UserSession.getInstance().getUserInfo() != null);
        assertEquals("pw1", password("13700000001"));

        UserSession.getInstance().clear();
        app = new AppDriver().start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.ixralia.login.activity.RegisterActivity"));
        app.click("rb_register_email");
        app.type("et_account", "new@x.io");
        app.type("et_code", sendCode("tv_send_code", "new@x.io", 1));
        app.type("et_pass", "pw3");
        app.type("et_pass_again", "pw3");
        app.click("cb_agreement");
        app.click("tv_register");
        await(() -> UserSession.getInstance().getUserInfo() != null);
        assertEquals("new@x.io", UserSession.getInstance().getUserInfo().getEmail());
    }

    @Test
    public void forgottenPasswordIsResetWithPhoneCode() {
        backend.db.register("13800000003", "86", null, "old");
        app.click("tv_forget_pass");
        app.type("et_account", "13800000003");
        app.type("et_code", sendCode("tv_send_code", "13800000003", 2));
        app.type("et_pass", "new1");
        app.type("et_pass_again", "new1");
        app.click("tv_reset");
        awaitScreen("LoginActivity");
        assertEquals("new1", password("13800000003"));
    }

    @Test
    public void accountHubSetsNicknameAndFirstPassword() {
        UserSession.getInstance().setAccessToken(backend.db.seedUser("13800000004", null));
        UserSession.getInstance().setUserInfo(new Gson().fromJson("{mobile:'13800000004'}", UserInfoBean.class));
        app = new AppDriver().start(null);
        openAccountSafe();
        assertEquals("138****0004", text("tvPhone"));
        app.click("flNickName");
        app.type("etNickname", "Neo");
        app.click("tvConfirm");
        await(() -> "Neo".equals(text("tvNickname")));
        app.click("flPass");
        newPassword("p1", "p2", "tvConfirm");
        awaitToast("The passwords do not match");
        newPassword("p1", "p1", "tvConfirm");
        await(() -> "Change password".equals(text("tvPassTitle")));
        assertEquals("p1", password("13800000004"));
        app.click("flPhone");
        assertEquals("+86", text("tvAreaCode"));
    }

    @Test
    public void passwordIsChangedWithOldPasswordSmsCodeAndEmailCode() {
        backend.db.register("13800000005", "86", "f@x.io", "p1");
        loginByCode("13800000005");
        openAccountSafe();
        app.click("flPass");
        app.click("flOldPassChange");
        app.type("etOldPass", "bad");
        newPassword("p2", "p2", "tvConfirm");
        awaitToast("wrong old password");
        app.type("etOldPass", "p1");
        newPassword("p2", "p2", "tvConfirm");
        awaitScreen("ChangePasswordActivity");
        app.click("flPhoneCodeVerify");
        app.type("etCode", sendCode("tvSendCode", "13800000005", 8));
        newPassword("p3", "p3", "tvConfirm");
        awaitScreen("ChangePasswordActivity");
        assertEquals("p3", password("13800000005"));
        app.click("flEmailCodeVerify");
        app.type("etCode", sendCode("tvSendCode", "f@x.io", 8));
        newPassword("p4", "p4", "tvConfirm");
        awaitScreen("ChangePasswordActivity");
        assertEquals("p4", password("13800000005"));
    }

    @Test
    public void emailIsBoundAndChangedAndPhoneIsChangedAfterVerifyingTheCurrentOne() {
        backend.db.register("13800000006", "86", null, null);
        loginByCode("13800000006");
        openAccountSafe();
        app.click("flEmail");
        app.type("etEmail", "g@x.io");
        app.type("etCode", sendCode("tvSendCode", "g@x.io", 6));
        app.click("tvConfirm");
        await(() -> "g@x.io".equals(text("tvEmail")));
        clickAgain("flEmail");
        app.type("etCode", sendCode("tvSendCode", "g@x.io", 4));
        app.click("tvNext");
        app.type("etEmail", "h@x.io");
        app.type("etCode", sendCode("tvSendCode", "h@x.io", 7));
        app.click("tvConfirm");
        await(() -> "h@x.io".equals(text("tvEmail")));
        app.click("flPhone");
        app.type("etCode", sendCode("tvSendCode", "13800000006", 4));
        app.click("tvConfirm");
        app.type("etPhone", "13800000007");
        app.type("etCode", sendCode("tvSendCode", "13800000007", 7));
        app.click("tvConfirm");
        await(() -> "138****0007".equals(text("tvPhone")));
    }

    @Test
    public void switchTeamMarksCurrentAndOpensMainScreen() {
        Map<String, Object> user = backend.db.register("13800000008", "86", null, null);
        loginByCode("13800000008");
        Map<String, Object> other = backend.db.newTeam(backend.db.register("13900000008", "86", null, "p"), "Team B");
        backend.db.addMember((String) other.get("teamId"), user, null);
        openAccountSafe();
        app.click("tvSwitchTeams");
        await(() -> Screens.find("Team B") != null);
        assertEquals(1, Screens.visibleText(app.current().getWindow().getDecorView()).stream().filter("In use"::equals).count());
        app.click("Team B");
        awaitScreen("MainActivity");
        assertEquals("Team B", UserSession.getInstance().getUserInfo().getTeamName());
    }

    @Test
    public void logoutClearsSessionAndClosingAccountRemovesIt() {
        backend.db.register("13800000010", "86", null, null);
        loginByCode("13800000010");
        openAccountSafe();
        app.click("tvLogout");
        app.click("tv_confirm");
        awaitScreen("LoginActivity");
        assertEquals("", UserSession.getInstance().getAccessToken());

        loginByCode("13800000010");
        openAccountSafe();
        app.click("flUnsubscribe");
        app.click("tvNext");
        awaitToast("Please confirm that you understand the account deletion terms");
        app.click("ivSelect");
        clickAgain("tvNext");
        app.type("etCode", sendCode("tvSendCode", "13800000010", 9));
        app.click("tvConfirm");
        awaitScreen("LoginActivity");
        assertEquals(null, backend.db.byLogin("13800000010"));
        assertEquals(null, UserSession.getInstance().getUserInfo());
    }

    @Test
    public void fullScreenPickerFiltersAndReturnsTheCountry() {
        Activity login = app.current();
        login.startActivityForResult(new Intent(login, com.welnovel.code.PickActivity.class), 1);
        app.settle();
        Activity pick = app.current();
        assertTrue(Screens.find("A") != null);
        app.type("et_search", "united");
        assertEquals(null, Screens.find("France"));
        app.click("United States");
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertTrue(shadowOf(pick).getResultIntent().getStringExtra("country").contains("\"code\":1"));
    }
}
