package com.ixralia.telribex;

import static com.ixralia.telribex.HomeJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ixralia.telribex.activity.PhoneProblemSendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.Backend;
import launcher.AppDriver;

/** Jobs of a phone's action sheet, each reached from the app's start: launcher, main screen, home card, sheet. */
@RunWith(RobolectricTestRunner.class)
public class SheetJobsTest {
    Backend backend;
    Map<String, Object> phone;
    AppDriver app;

    @Before
    public void setUp() {
        backend = AppDriver.useBackend();
        String token = HomeJobsTest.signIn(backend);
        phone = backend.db.seedPhones(token, 1, "GVIP").get(0);
        app = new AppDriver().start(null);
        waitFor(() -> launcher.Screens.find("ll_setting") != null);
    }

    /** Opens the card's sheet and taps the action. */
    Activity sheet(String action) {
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
        report.onActivityResult(PhoneProblemSendActivity.REQUEST_CODE_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        app.waitMs(600); // past the commit button's debounce
        app.click("tv_commit");
        waitFor(() -> !backend.home.faultReports.isEmpty() && report.isFinishing());
        Map<String, Object> sent = backend.home.faultReports.get(0);
        assertEquals(phone.get("ctrId"), sent.get("ctrId"));
        assertEquals("tap connect", sent.get("step2"));
        assertTrue(((List<?>) sent.get("attachments")).get(0).toString().endsWith(".png"));
    }
}
