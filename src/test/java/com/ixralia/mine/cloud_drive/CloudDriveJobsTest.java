package com.ixralia.mine.cloud_drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.network2.UserSession;
import backend.Backend;
import backend.Db;
import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.bean.mine.cloud_drive.UploadFileBean;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.MainActivity;
import com.ixralia.cloudphonebuy.activity.PayOrderActivity;
import com.ixralia.mine.R;
import com.ixralia.mine.cloud_drive.activity.CloudDriveActivity;
import com.ixralia.mine.cloud_drive.activity.CloudDriveExpansionActivity;
import com.ixralia.mine.cloud_drive.activity.FileUploadProgressActivity;
import com.ixralia.mine.cloud_drive.activity.SelectFileActivity;
import com.ixralia.mine.cloud_drive.fragment.CloudDriveFragment;
import com.ixralia.telribex.activity.PhoneSelectActivity;
import event.EventMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import launcher.AppDriver;
import launcher.Screens;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cloud drive: overview, one type's files (paging, delete, push to phones), expansion, picking and uploading. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CloudDriveJobsTest {
    Backend backend;
    AppDriver app;
    String token;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.useBackend();
        backend.reset();
        token = backend.db.seedUser("13800000001", "pass1234");
        UserSession.getInstance().setAccessToken(token);
        UserInfoBean info = new UserInfoBean();
        info.setPermission(new ArrayList<>(Db.PERMISSIONS));
        UserSession.getInstance().setUserInfo(info);
        app = new AppDriver();
    }

    void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + Screens.describe("screen"));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            app.settle();
        }
    }

    String text(String id) {
        return ((TextView) Screens.find(id)).getText().toString();
    }

    String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    Map<String, Object> team() {
        return backend.db.team(backend.db.session(token));
    }

    /** A file already on the team's drive. */
    void driveFile(String name, long size, int type) {
        backend.drive.files.add(Backend.map("sid", "F" + name, "md5", "md5-" + name, "name", name, "size", size, "type", type,
                "teamId", team().get("teamId"), "url", backend.url() + name, "ctime", 0L, "utime", 0L));
    }

    /** From the launcher (signed in) to the Me tab's cloud-drive entry. */
    void openDrive() {
        app.start(null);
        app.click("Me");
        app.click("tvCloudDrive");
        assertTrue(app.current() instanceof CloudDriveActivity);
    }

    @Test
    public void overviewShowsUsageAndExpiryTipAndLeadsToExpansion() {
        team().put("cloudDiskExpire", System.currentTimeMillis() + 3 * Db.DAY);
        driveFile("big.bin", 256L << 20, 4);
        openDrive();
        waitFor(() -> text("tvProgress").equals("25.00%"));
        assertTrue(Screens.find("tv_tip").isShown());
        assertEquals(5, ((CloudDriveActivity) app.current()).fragments.size());
        app.click("tvExpandCapacity");
        assertTrue(app.current() instanceof CloudDriveExpansionActivity);
    }

    @Test
    public void filesPageInDeleteAndPushToChosenPhones() {
        for (int i = 0; i < 12; i++) driveFile("doc" + i + ".txt", 100, 4);
        Map<String, Object> phone = backend.db.seedPhones(token, 1, backend.db.skus.get(0).get("skuCode").toString()).get(0);
        openDrive();
        waitFor(() -> Screens.find("doc11.txt") != null);
        CloudDriveFragment files = (CloudDriveFragment) ((CloudDriveActivity) app.current()).fragments.get(0);
        assertEquals(10, files.adapter.getData().size());
        files.adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> files.adapter.getData().size() == 12);
        assertFalse(files.adapter.getLoadMoreModule().isEnableLoadMore());

        app.click("tvPush");
        assertEquals(app.current().getString(R.string.selected_file_please), toast());
        app.click("doc11.txt");
        app.click("tv_delete");
        waitFor(() -> backend.drive.files.size() == 11 && files.adapter.getData().size() == 10);
        assertEquals(app.current().getString(R.string.delete_file_success), toast());

        app.click("doc10.txt");
        app.click("tvPush");
        assertTrue(app.current() instanceof PhoneSelectActivity);
        waitFor(() -> !((PhoneSelectActivity) app.current()).groups.isEmpty());
        app.click("ll_select");
        app.click("ll_select_confirm");
        waitFor(() -> !backend.apps.pushed(phone).isEmpty() && app.current() instanceof MainActivity);
        assertEquals("doc10.txt", backend.apps.pushed(phone).get(0));
    }

    @Test
    public void expansionPricesTheChosenCapacityAndDurationThenChecksOut() {
        openDrive();
        app.click("tvExpandCapacity");
        waitFor(() -> text("tvAmount").equals("7.5"));
        waitFor(() -> Screens.find("100GB") != null);
        app.click("100GB");
        waitFor(() -> text("tvAmount").equals("15.0"));
        app.click("90 days");
        waitFor(() -> text("tvAmount").equals("42.75"));
        assertTrue(Screens.find("¥0.48/Day") != null);
        app.click("tvBuy");
        assertTrue(app.current() instanceof PayOrderActivity);
        OrderCommonBean order = (OrderCommonBean) app.current().getIntent().getSerializableExtra("pay_order");
        assertEquals(3, order.getType());
        assertEquals("DISK100", order.getSkuCode());
        assertEquals("DISK100-90", order.getPackageCode());
        assertEquals(42.75, order.getMoney(), 0.001);
    }

    @Test
    public void headerUploadOpensThePickerOnceAllFilesAccessIsAllowed() {
        openDrive();
        app.click("uploadFileView");
        app.allow(); // the all-files access settings page
        assertTrue(app.current() instanceof SelectFileActivity);
    }

    @Test
    public void pickedFilesUploadWithProgressAndTheDriveReloads() throws Exception {
        File sdcard = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard");
        sdcard.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        File picked = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[1024 * 1024]);
        }
        for (String name : new String[] {"a.txt", "b.txt", "c.txt"}) java.nio.file.Files.write(new File(sdcard, name).toPath(), name.getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        openDrive();
        android.app.Activity drive = app.current();
        waitFor(() -> text("tvProgress").equals("0.00%"));
        waitFor(() -> Screens.find("tvUpload") != null);
        app.click("tvUpload"); // the empty drive's upload button
        assertTrue(app.current() instanceof SelectFileActivity);
        app.click("tvUpload");
        assertEquals(app.current().getString(R.string.please_select_the_file_to_upload), toast());
        assertTrue(app.current() instanceof SelectFileActivity);

        waitFor(() -> Screens.find("notes.txt") != null);
        app.click("notes.txt");
        assertEquals("Upload (1)", text("tvUpload"));
        app.waitMs(600); // past the upload button's debounce
        synchronized (backend) { // the upload starts before its progress screen opens: the screen hears all of it
            app.click("tvUpload");
        }
        assertTrue(app.current() instanceof FileUploadProgressActivity);
        waitFor(() -> Screens.find("100%  " + app.current().getString(R.string.upload_completed)) != null);
        app.back();
        assertEquals(drive, app.current());
        waitFor(() -> text("tvProgress").equals("0.10%"));
        assertEquals("notes.txt", backend.drive.files.get(0).get("name"));

        // three files that finish before their progress screen opens: it shows each as it stands
        app.click("uploadFileView");
        app.allow();
        waitFor(() -> Screens.find("c.txt") != null);
        for (String name : new String[] {"a.txt", "b.txt", "c.txt"}) app.click(name);
        EventBus.getDefault().register(this);
        Screens.click(Screens.find("tvUpload")); // the progress screen opens at the next settle
        assertTrue("upload never finished", uploaded.await(30, TimeUnit.SECONDS));
        app.settle();
        assertTrue(app.current() instanceof FileUploadProgressActivity);
        assertEquals(3, Collections.frequency(Screens.visibleText(app.current().getWindow().getDecorView()), "100%  " + app.current().getString(R.string.upload_completed)));
    }

    final CountDownLatch uploaded = new CountDownLatch(3);

    @Subscribe
    public void onEvent(EventMessage<?> event) { // on the upload's thread, after the file's progress is stored
        if ("refresh_upload_progress".equals(event.getAction()) && ((UploadFileBean) event.getData()).getProgress() == 100) uploaded.countDown();
    }
}
