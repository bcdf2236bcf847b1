package com.ixralia.telribex;

import static com.ixralia.telribex.HomeJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import com.ixralia.cloudphonebuy.activity.PhoneRenewActivity;
import com.ixralia.telribex.activity.GroupPhoneActivity;
import com.ixralia.telribex.activity.PhoneProblemSendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.network2.UserSession;
import backend.Backend;
import backend.Db;
import launcher.AppDriver;

/** Jobs reached from the app's start (launcher, main screen, home): a card's action sheet, the group menu. */
@RunWith(RobolectricTestRunner.class)
public class SheetJobsTest {
    Backend backend;
    Map<String, Object> phone;
    AppDriver app;

    @Before
    public void setUp() {
        UserSession.getInstance().clear();
        backend = AppDriver.useBackend();
        String token = HomeJobsTest.signIn(backend);
        phone = backend.db.seedPhones(token, 1, "GVIP").get(0);
        app = new AppDriver().start(null);
        waitFor(() -> launcher.Screens.find("ll_setting") != null);
    }

    /** Opens the card's sheet and taps the action (past the card button's debounce). */
    Activity sheet(String action) {
        app.waitMs(600);
        app.click("ll_setting");
        app.click(action);
        return app.current();
    }

    @Test
    public void problemReportUploadsThePickedImageThenCreatesTheReport() throws Exception {
        PhoneProblemSendActivity report = (PhoneProblemSendActivity) sheet("tv_phone_problem_send");
        app.click("tv_commit");
        assertEquals(report.getString(R.string.cphone_please_tell_step), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.type("etStepTwo", "tap connect");
        File image = new File(report.getCacheDir(), "shot.png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        app.click("flAdd");
        app.pick(image);
        app.waitMs(600); // past the commit button's debounce
        app.click("tv_commit");
        waitFor(() -> !backend.home.faultReports.isEmpty() && report.isFinishing());
        Map<String, Object> sent = backend.home.faultReports.get(0);
        assertEquals(phone.get("ctrId"), sent.get("ctrId"));
        assertEquals("tap connect", sent.get("step2"));
        assertTrue(((List<?>) sent.get("attachments")).get(0).toString().endsWith(".png"));
    }

    @Test
    public void proxyIsCheckedOffTheMainThreadThenSavedAndStopped() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> { // a loopback proxy: answers itself, 200 to the right account, only once let go
            try (Socket s = proxy.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                boolean auth = false;
                for (String l; !(l = in.readLine()).isEmpty(); ) auth |= l.equals("Proxy-Authorization: Basic " + Base64.getEncoder().encodeToString("u:p".getBytes()));
                answer.await();
                s.getOutputStream().write(((auth ? "HTTP/1.1 200 OK" : "HTTP/1.1 407 Auth") + "\r\nContent-Length: 0\r\n\r\n").getBytes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        Activity params = sheet("tv_change_parameters");
        app.type("etProxyHost", "127.0.0.1");
        app.type("etProxyPort", "abc");
        app.type("etAccount", "u");
        app.type("etPassword", "p");
        app.click("tvCheck"); // a port that is no number is asked for again
        assertEquals(params.getString(R.string.cphone_please_enter_proxy_port), ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() == params && !params.isFinishing());
        app.waitMs(600); // past the check button's debounce
        app.type("etProxyPort", String.valueOf(proxy.getLocalPort()));
        app.click("tvCheck"); // returns while the proxy still holds its answer
        answer.countDown();
        TextView state = params.findViewById(R.id.tvCheckState);
        waitFor(() -> state.getText().toString().equals(params.getString(R.string.cphone_can_use)));
        app.click("tvSave");
        waitFor(() -> "127.0.0.1".equals(phone.get("cphoneProxyHost")) && params.isFinishing());
        app.settle();
        sheet("tv_change_parameters");
        app.click("tvStopProxy");
        waitFor(() -> !phone.containsKey("cphoneProxyHost"));
        proxy.close();
    }

    @Test
    public void phoneIsGrantedToAGroupMadeInThePickerAndToAPickedUser() {
        Map<String, Object> user = backend.db.register("13800000002", "+86", null, "pass1234");
        backend.db.addMember((String) phone.get("teamId"), user, null);
        sheet("tv_accredit");
        app.click("rb_group_accredit");
        app.click("fl_choose_accredit");
        app.click("tv_new_group");
        app.type("et_name", "Ops");
        app.click("tv_confirm");
        waitFor(() -> launcher.Screens.find("Ops") != null);
        app.click("Ops");
        app.click("tv_confirm");
        Activity accredit = app.current();
        assertEquals("Ops", ((TextView) accredit.findViewById(R.id.tv_group_name)).getText().toString());
        app.click("tv_accredit");
        waitFor(() -> ((List<?>) phone.get("roleSids")).size() == 1 && accredit.isFinishing());
        app.settle();

        sheet("tv_accredit");
        app.click("rb_user_accredit");
        app.click("fl_choose_accredit");
        waitFor(() -> launcher.Screens.find((String) user.get("nickname")) != null);
        app.click((String) user.get("nickname"));
        app.click("ll_confirm");
        assertEquals("1", ((TextView) app.current().findViewById(R.id.tv_user_num)).getText().toString());
        app.click("tv_accredit");
        waitFor(() -> ((List<?>) phone.get("accountIds")).contains(user.get("userId")));
    }

    @Test
    public void groupIsCreatedFilledEmptiedRenamedAndDeleted() {
        String remark = (String) phone.get("ctrRemark");
        waitFor(() -> { // the group menu opens once the group tree is in
            app.waitMs(600);
            app.click("ll_all_phone");
            return launcher.Screens.find("ll_group_manage") != null;
        });
        app.click("ll_group_manage");
        app.click("New group");
        app.type("et_name", "Team B");
        app.click("tv_confirm");
        waitFor(() -> launcher.Screens.find("Team B") != null);
        app.click("Team B");
        app.click("tv_add_phone");
        Activity add = app.current();
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        app.click("check_all");
        app.click("tv_confirm");
        waitFor(() -> "Team B".equals(phone.get("groupName")) && add.isFinishing());
        app.back(); // to the group list, and into the group again
        app.click("Team B");
        Activity group = app.current();
        // a row answers a tap once the group tree is in
        waitFor(() -> launcher.Screens.find(remark) != null && ((GroupPhoneActivity) group).groupTrees != null);
        app.click(remark);
        app.click("Default group");
        app.click("tv_confirm");
        waitFor(() -> "Default group".equals(phone.get("groupName")));
        app.click("Edit");
        app.click("tv_change_group_name");
        app.type("et_name", "Team C");
        app.click("tv_confirm");
        waitFor(() -> Db.find(backend.db.groups, "name", "Team C") != null);
        app.waitMs(600);
        app.click("Edit");
        app.click("delete_group");
        app.click("tv_confirm");
        waitFor(() -> backend.db.groups.size() == 1 && group.isFinishing());
    }

    @Test
    public void renameOneClickNewDeviceWithAPickedModelThenItsParametersAndQrCode() throws Exception {
        sheet("tv_change_phone_name");
        app.type("et_name", "Work");
        app.click("tv_confirm");
        waitFor(() -> "Work".equals(phone.get("ctrRemark")));
        app.back(); // the sheet stays open under the rename dialog

        sheet("tv_one_click_purchase");
        assertEquals("3", ((TextView) launcher.Screens.find("tvFreeNum")).getText().toString());
        app.click("flChooseModel");
        app.click("Galaxy S23");
        app.click("tv_confirm");
        waitFor(() -> "Galaxy S23".equals(phone.get("ctrMobileModel")) && (int) phone.get("refreshCount") == 2);

        sheet("tv_check_phone_parameters");
        waitFor(() -> launcher.Screens.find("Galaxy S23") != null);
        app.back();
        Activity share = sheet("tv_phone_share");
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] px = new int[w * h];
        qr.getPixels(px, 0, w, 0, 0, w, h);
        assertEquals(phone.get("ctrAlias"), new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText());
        Robolectric.setupContentProvider(launcher.LaunchApp.MediaProvider.class, MediaStore.AUTHORITY);
        app.click("tv_save_qr_code");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renewPicksPhonesPerSkuThenRePicksFromTheRenewScreen() {
        String first = (String) phone.get("ctrRemark"), second = (String) backend.db.addPhone(phone.get("teamId"), "GVIP", 30).get("ctrRemark");
        app.click("tv_renew");
        search(first);
        app.click(first);
        app.click("ll_select_confirm");
        PhoneRenewActivity renew = (PhoneRenewActivity) app.current();
        assertEquals(phone.get("sid"), renew.skuList.get(0).getList().get(0).getSid());
        assertEquals(1, renew.skuList.get(0).getList().size());

        app.click("ll_phone");
        search(second);
        waitFor(() -> launcher.Screens.find(second) != null);
        app.click(second);
        app.click("ll_select_confirm");
        assertTrue(app.current() == renew);
        assertEquals(2, renew.skuList.get(0).getList().size());
    }

    @Test
    public void searchShowsThePhonesWhoseNameHasTheText() {
        backend.db.addPhone(phone.get("teamId"), "GVIP", 30).put("ctrRemark", "spare");
        app.click("iv_search");
        app.waitMs(600); // the phones load once the screen is up
        app.type("et_search", "spa");
        RecyclerView list = app.current().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && launcher.Screens.find("spare") != null);
        app.type("et_search", "phone");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(launcher.Screens.find((String) phone.get("ctrRemark")) != null);
    }

    /** Types into the search field of the SKU tab shown. */
    void search(String text) {
        waitFor(() -> app.current().findViewById(R.id.etSearch) != null);
        ((TextView) app.current().findViewById(R.id.etSearch)).setText(text);
        app.settle();
    }
}
