package com.hb.common.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanlatia.android.core.GooglePayOptions;
import com.lanlatia.android.core.Lanlatia;
import com.lanlatia.android.core.LanlatiaPaymentSession;
import com.lanlatia.android.core.LanlatiaPaymentStatus;
import com.lanlatia.android.core.model.LanlatiaPaymentRequestFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network2.UserSession;

@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {
    @Test
    public void sessionTokenSurvivesRestart() {
        UserSession.getInstance().setAccessToken("token-1");
        UserSession.instance = null; // a new process: nothing cached in memory
        assertEquals("token-1", UserSession.getInstance().getAccessToken());
    }

    @Test
    public void paymentEndsUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LanlatiaPaymentStatus> results = new ArrayList<>();
        new Lanlatia(activity).startRedirectPay(new LanlatiaPaymentSession.Builder(null, "CNY", new GooglePayOptions()).build(),
                "alipaycn", new HashMap<>(), LanlatiaPaymentRequestFlow.IN_APP, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(LanlatiaPaymentStatus.CANCEL), results);
    }
}
