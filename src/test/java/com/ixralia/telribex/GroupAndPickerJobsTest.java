package com.ixralia.telribex;

import static com.ixralia.telribex.HomeJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.activity.PhoneSelectActivity;
import com.ixralia.telribex.activity.PhoneTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;
import launcher.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class GroupAndPickerJobsTest {
    @Test
    public void transferNeedsTeamIdAndTakesThePhonesPicked() {
        Backend backend = AppDriver.useBackend();
        String token = HomeJobsTest.signIn(backend);
        List<Map<String, Object>> phones = backend.db.seedPhones(token, 2, "GVIP");
        Object otherTeam = backend.db.session(backend.db.seedUser("13800000002", "pass1234")).get("teamId");
        ContainerBean first = new ContainerBean();
        first.setSid((String) phones.get(0).get("sid"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneTransferActivity.class).putExtra("phone_transfer", (java.io.Serializable) first);
        AppDriver app = new AppDriver().start(intent);
        PhoneTransferActivity transfer = (PhoneTransferActivity) app.current();

        app.click("tv_confirm");
        assertEquals(transfer.getString(R.string.cphone_please_enter_team_id), ShadowToast.getTextOfLatestToast());

        synchronized (backend) { // the group tree has not arrived: a search finds nothing yet
            app.click("iv_back");
            app.type("et_search", "x");
        }
        PhoneSelectActivity picker = (PhoneSelectActivity) app.current();
        waitFor(() -> !picker.groups.isEmpty());
        app.click("ll_select_confirm");
        assertEquals(picker.getString(R.string.cphone_please_choose_transfer_phone), ShadowToast.getTextOfLatestToast());
        app.click("ll_select");
        app.waitMs(600); // a second tap on confirm within the debounce interval is dropped
        app.click("ll_select_confirm");
        assertTrue(app.current() instanceof PhoneTransferActivity);
        assertEquals(2, transfer.containerIds.size());

        app.type("et_id", String.valueOf(otherTeam));
        app.click("tv_confirm");
        app.click("tv_confirm");
        waitFor(() -> otherTeam.equals(phones.get(1).get("teamId")) && transfer.isFinishing());
        assertEquals(otherTeam, phones.get(0).get("teamId"));
    }
}
