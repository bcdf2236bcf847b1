package com.hb.common.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlatia.android.core.GooglePayOptions;
import com.lanlatia.android.core.Lanlatia;
import com.lanlatia.android.core.LanlatiaPaymentSession;
import com.lanlatia.android.core.LanlatiaPaymentStatus;
import com.lanlatia.android.core.model.LanlatiaPaymentRequestFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network2.UserSession;
import router.Router;

@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {
    @Test
    public void sessionTokenSurvivesRestart() {
        UserSession.getInstance().setAccessToken("token-1");
        UserSession.instance = null; // a new process: nothing cached in memory
        assertEquals("token-1", UserSession.getInstance().getAccessToken());
    }

    @Test
    public void routeOpensItsActivityWithExtras() {
        // the same kind of table arouter-compiler generates for an @Route(path = "/test/screen") activity
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/test/screen",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/test/screen", "test", null, -1, Integer.MIN_VALUE)));
        Router.getInstance().build("/test/screen").withString("phone_id", "7").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("phone_id"));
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
