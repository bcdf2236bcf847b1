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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.network2.UserSession;
import backend.Backend;
import backend.Db;
import language.LanguageManager;
import launcher.AppDriver;
import launcher.Screens;
import web.chat.ChatWebManager;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import java.util.Map;
import com.google.gson.Gson;
import com.hb.common.bean.telribex.UserAccreditBean;
import com.hb.common.bean.mine.member.WebAccountMenuAuthBean;
import com.ixralia.mine.member.activity.FunctionAccreditActivity;
import com.ixralia.mine.member.activity.MemberDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;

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
    String token;

    /** Signs a team owner in (token and all permissions), as login would, and opens the Mine tab. */
    @Before
    public void setUp() throws ReflectiveOperationException {
        // windows of earlier tests' screens stay in the window manager: drop them
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        for (View v : Screens.windows()) windows.getClass().getMethod("removeView", View.class, boolean.class).invoke(windows, v, true);
        backend = AppDriver.useBackend();
        backend.reset();
        token = backend.db.seedUser("13800000001", "pass1234");
        UserSession.getInstance().setAccessToken(token);
        grant(Db.PERMISSIONS);
        app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), Host.class));
    }

    void waitFor(BooleanSupplier done) {
        waitFor(null, done);
    }

    /** Runs the main looper (and follows the app's screens when app is given) until done. */
    static void grant(List<String> permissions) {
        UserInfoBean info = new UserInfoBean();
        info.setPermission(new ArrayList<>(permissions));
        UserSession.getInstance().setUserInfo(info);
    }

    /** Answers the phone, user or group picker as it would (through the bus). */
    static void pick(String action, Object data) {
        EventBus.getDefault().post(new EventMessage<>(action, data));
    }

    /** A second account of the owner's team, as the member list shows it. */
    Map<String, Object> addBob() {
        Map<String, Object> bob = backend.db.register("13800000002", "+86", null, "pass1234");
        bob.put("name", "Bob");
        backend.db.addMember((String) backend.db.session(token).get("teamId"), bob, "ops");
        return bob;
    }

    /** A user group of the owner's team. */
    Map<String, Object> addGroup(String name) {
        Map<String, Object> g = Backend.map("sid", backend.db.id("R"), "roleName", name, "remark", "", "teamId", backend.db.session(token).get("teamId"), "menus", new ArrayList<String>());
        backend.db.roles.add(g);
        return g;
    }

    static void waitFor(AppDriver app, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (app != null) app.settle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Whether the current screen (not an earlier test's) shows the text. */
    boolean onScreen(String text) {
        return Screens.visibleText(app.current().getWindow().getDecorView()).contains(text);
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
    public void agreementsShowTheirTitleAndPageAndAutoRenewalHasItsEntry() {
        app.click("ivSetting");
        app.click("tvAgreementPrivacy");
        assertTrue(Screens.find("Privacy policy") != null);
        WebView web = app.current().findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("privacy"));
        app.back();
        app.click("tvManageAutoRenewal");
        assertTrue(app.current() instanceof com.ixralia.cloudphonebuy.activity.ManageAutoRenewActivity);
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

    @Test
    public void membersListSearchAddAndUserGroupsAdd() {
        app.click("tv_member_manage");
        app.click("tv_user_add");
        app.type("et_user_id", "13800000002");
        app.type("et_user_name", "Bob");
        app.click("tv_save");
        waitFor(app, () -> app.current() instanceof com.ixralia.mine.member.activity.MemberManageActivity && onScreen("Bob"));
        ((TextView) app.current().findViewById(R.id.et_search)).setText("zzz");
        app.waitMs(100);
        assertFalse(onScreen("Bob"));
        ((TextView) app.current().findViewById(R.id.et_search)).setText("Bo");
        app.waitMs(100);
        assertTrue(onScreen("Bob"));
        app.click("rb_user_group");
        app.click("tv_group_add");
        app.type("et_name", "Ops");
        app.click("tv_confirm");
        waitForText("Ops");
    }

    @Test
    public void memberActionsNeedTheirPermissions() {
        List<String> some = new ArrayList<>(Db.PERMISSIONS);
        some.removeIf(p -> p.contains("account:create") || p.contains("role-define:create") || p.contains("account:delete"));
        grant(some);
        addBob();
        app.click("tv_member_manage");
        waitForText("Bob");
        assertTrue(Screens.find("tv_user_add") == null && Screens.find("iv_delete") == null);
        app.click("rb_user_group");
        assertTrue(Screens.find("tv_group_add") == null);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a tall phone: the function list starts above the screen's bottom edge
    public void grantsShowOnTheMemberDetailOnceMade() {
        List<Map<String, Object>> phones = backend.db.seedPhones(token, 3, "GVIP");
        addBob();
        app.click("tv_member_manage");
        waitForText("Bob");
        app.click("Bob");
        waitFor(app, () -> app.current() instanceof com.ixralia.mine.member.activity.MemberDetailActivity && onScreen("Bob"));
        List<String> sids = new ArrayList<>();
        for (Map<String, Object> phone : phones) sids.add((String) phone.get("sid"));
        pick("phone_select", sids);
        waitFor(app, () -> onScreen((String) phones.get(0).get("ctrRemark")));
        app.click("tv_function_accredit");
        FunctionAccreditActivity functions = (FunctionAccreditActivity) app.current();
        RecyclerView tree = functions.findViewById(R.id.recyclerView);
        waitFor(app, () -> tree.getAdapter().getItemCount() > 0);
        WebAccountMenuAuthBean first = ((BaseQuickAdapter<WebAccountMenuAuthBean, ?>) tree.getAdapter()).getItem(0);
        functions.toggleAuth(first);
        app.click("Confirm");
        waitFor(app, () -> onScreen(first.getAclName()));
        // every row of both lists is laid out under the screen's scroll, the service's names, not codes
        for (String area : List.of("Cloud phones", "Apps", "Cloud drive", "Members", "Roles", "Team", "Logs", "Tasks")) assertTrue(area, onScreen(area));
        for (Map<String, Object> phone : phones) assertTrue(onScreen((String) phone.get("ctrRemark")));
    }

    @Test
    public void aMemberIsChangedAndPutInAUserGroupFromItsDetail() {
        Map<String, Object> bob = addBob(), ops = addGroup("Ops");
        app.click("tv_member_manage");
        waitForText("Bob");
        app.click("Bob");
        waitFor(app, () -> app.current() instanceof MemberDetailActivity && onScreen("Bob"));
        app.click("tv_user_edit");
        app.type("et_user_name", "Robert");
        app.type("et_user_remark", "night shift");
        app.click("tv_save");
        waitFor(app, () -> app.current() instanceof MemberDetailActivity && onScreen("Robert") && onScreen("night shift"));
        assertEquals("Robert", backend.db.account(bob.get("userId")).get("name"));
        app.click("fl_user_group_accredit_no");
        waitForText("Ops");
        app.click("Ops");
        app.click("tv_confirm");
        waitFor(app, () -> app.current() instanceof MemberDetailActivity && onScreen("Ops"));
        assertEquals(ops.get("sid"), backend.db.member(ops.get("teamId"), bob.get("userId")).get("roleSid"));
        app.back();
        waitFor(app, () -> onScreen(app.current().getString(R.string.mine_group_location) + ": Ops"));
    }

    @Test
    public void aUserGroupIsRenamedThenDeletedFromItsSettings() {
        Map<String, Object> ops = addGroup("Ops");
        app.click("tv_member_manage");
        app.click("rb_user_group");
        waitForText("Ops");
        app.click("iv_setting");
        app.click("tv_edit");
        app.type("et_name", "Night ops");
        app.click("tv_confirm");
        waitForText("Night ops");
        assertEquals("Night ops", ops.get("roleName"));
        app.click("iv_setting");
        app.click("tv_delete");
        app.click("tv_confirm");
        waitFor(app, () -> Screens.find("Night ops") == null);
        assertFalse(backend.db.roles.contains(ops));
    }

    @Test
    public void userGroupMembersAndPhonesAreAddedAndRemoved() {
        Map<String, Object> bob = addBob(), phone = backend.db.seedPhones(token, 1, "GVIP").get(0);
        app.click("tv_member_manage");
        app.click("rb_user_group");
        app.click("tv_group_add");
        app.type("et_name", "Ops");
        app.click("tv_confirm");
        waitForText("Ops");
        app.click("iv_setting");
        app.click("tv_member_manage");
        pick("phone_accredit_users", List.of(new Gson().fromJson("{\"userId\":\"" + bob.get("userId") + "\"}", UserAccreditBean.class)));
        waitForText("Bob");
        app.click("iv_delete");
        app.click("tv_confirm");
        waitFor(app, () -> Screens.find("Bob") == null);
        app.back();
        app.waitMs(600);
        app.click("iv_setting");
        app.click("tv_phone_accredit");
        pick("phone_select", List.of((String) phone.get("sid")));
        waitForText((String) phone.get("ctrRemark"));
        app.click("iv_delete");
        app.click("tv_confirm");
        waitFor(app, () -> Screens.find((String) phone.get("ctrRemark")) == null);
    }

    @Test
    public void anAppOperationReachesExactlyThePickedPhones() {
        List<Map<String, Object>> phones = backend.db.seedPhones(token, 2, "GVIP");
        app.click("tvAppStore");
        app.click("Official app store");
        waitForText("WeChat");
        app.click("Operate");
        app.click("Batch installation");
        pick("phone_select", List.of((String) phones.get(0).get("sid")));
        waitFor(app, () -> !backend.apps.installed(phones.get(0)).isEmpty());
        assertEquals(1, backend.apps.installed(phones.get(0)).size());
        assertTrue(backend.apps.installed(phones.get(1)).isEmpty());
    }

    /** Seeds that many phones and a Notes APK in the team's drive, then opens the app store on My apps. */
    private List<Map<String, Object>> openMyAppsWithNotes(int phoneCount) {
        List<Map<String, Object>> phones = backend.db.seedPhones(token, phoneCount, "GVIP");
        backend.drive.files.add(Backend.map("sid", "F1", "md5", "md5-notes", "name", "Notes.apk", "type", 1, "size", 100L, "version", "1.0",
                "packageName", "app.notes", "teamId", backend.db.session(token).get("teamId")));
        app.click("tvAppStore");
        waitForText("Notes");
        return phones;
    }

    @Test
    public void myAppsGoOnAndOffExactlyThePickedPhones() {
        List<Map<String, Object>> phones = openMyAppsWithNotes(3);
        app.click("Operate");
        app.click("Batch installation");
        pick("phone_select", List.of((String) phones.get(0).get("sid"), (String) phones.get(1).get("sid")));
        waitFor(app, () -> backend.apps.installed(phones.get(1)).size() == 1);
        assertEquals("app.notes", backend.apps.installed(phones.get(0)).get(0).get("packageName"));
        assertTrue(backend.apps.installed(phones.get(2)).isEmpty());
        app.back(); // the picker
        app.click("Operate");
        app.click("Uninstall selected");
        pick("phone_select", List.of((String) phones.get(1).get("sid")));
        waitFor(app, () -> backend.apps.installed(phones.get(1)).isEmpty());
        assertEquals(1, backend.apps.installed(phones.get(0)).size());
    }

    @Test
    public void aPickerLeftWithoutAPickRunsNothingWhenAnotherStoreTabPicks() throws InterruptedException {
        List<Map<String, Object>> phones = openMyAppsWithNotes(2);
        app.click("Operate");
        app.click("Batch installation");
        app.back(); // the picker, without a pick
        app.click("Official app store");
        waitForText("WhatsApp");
        app.click("Operate");
        app.click("Batch installation");
        pick("phone_select", List.of((String) phones.get(0).get("sid")));
        app.back(); // the picker
        app.click("Operate");
        app.click("Batch installation");
        app.back(); // the picker, without a pick
        app.click("My app store");
        app.click("Operate");
        app.click("Batch installation");
        pick("phone_select", List.of((String) phones.get(1).get("sid")));
        waitFor(app, () -> !backend.apps.installed(phones.get(1)).isEmpty());
        Thread.sleep(500); // a stale operation's request would be answered meanwhile
        assertEquals(List.of("WhatsApp"), backend.apps.installed(phones.get(0)).stream().map(a -> a.get("appName")).collect(Collectors.toList()));
        assertEquals(List.of("Notes"), backend.apps.installed(phones.get(1)).stream().map(a -> a.get("appName")).collect(Collectors.toList()));
    }

    @Test
    public void feedbackNeedsContentAndSendsTheUploadedImage() throws Exception {
        app.click("tvFeedback");
        Activity feedback = app.current();
        app.click("tv_commit");
        assertEquals("Please describe your feedback", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(backend.mine.feedback.isEmpty());
        java.io.File image = new java.io.File(feedback.getCacheDir(), "shot.png");
        java.nio.file.Files.write(image.toPath(), new byte[]{1, 2, 3});
        ((com.ixralia.mine.feedback.activity.FeedbackActivity) feedback).onActivityResult(100, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        app.type("etContent", "The screen freezes");
        app.waitMs(600);
        app.click("tv_commit");
        waitFor(app, () -> !backend.mine.feedback.isEmpty());
        assertEquals("The screen freezes", backend.mine.feedback.get(0).get("feedback"));
        assertFalse(String.valueOf(backend.mine.feedback.get(0).get("attachmentList")).equals("[]"));
        waitFor(app, feedback::isFinishing);
    }
}
