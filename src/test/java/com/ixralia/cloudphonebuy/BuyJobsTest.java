package com.ixralia.cloudphonebuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import com.ixralia.cloudphonebuy.activity.PayOrderActivity;
import com.ixralia.cloudphonebuy.activity.PhoneVipActivity;
import com.ixralia.cloudphonebuy.activity.WxH5WebActivity;
import launcher.AppDriver;
import launcher.Screens;

@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {
    Backend backend;
    AppDriver app;

    @Before
    public void setUp() {
        backend = AppDriver.useBackend();
        backend.reset();
        UserSession.getInstance().setAccessToken(backend.db.seedUser("13800000001", "pass1234"));
        app = new AppDriver();
    }

    void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + Screens.describe("screen"));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            app.settle();
        }
    }

    boolean shows(String text) {
        return Screens.find(text) != null;
    }

    String text(String id) {
        return ((TextView) Screens.find(id)).getText().toString();
    }

    void open(Class<? extends Activity> screen) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void buyPhonePriceIsPackageTimesQuantityAndCheckoutNeedsAgreement() {
        open(PhoneVipActivity.class);
        waitFor(() -> shows("30 days"));
        app.click("30 days");
        waitFor(() -> text("tvTotalPrice").equals("27.0"));
        app.click("tv_add");
        waitFor(() -> text("tvTotalPrice").equals("54.0"));
        app.click("tv_buy");
        assertTrue(app.current() instanceof PayOrderActivity);
        waitFor(() -> shows("WeChat Pay"));
        app.click("tvPay");
        assertEquals(app.current().getString(R.string.please_choose_a_payment_method), ShadowToast.getTextOfLatestToast());
        app.click("WeChat Pay");
        app.click("tvPay");
        assertEquals(app.current().getString(R.string.please_agree_to_the_purchase_agreement), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.buy.orders.isEmpty());
        app.click("cb_agreement");
        app.click("tvPay");
        waitFor(() -> app.current() instanceof WxH5WebActivity);
        assertEquals(1, ((WxH5WebActivity) app.current()).payType);
        Map<String, Object> order = backend.buy.orders.get(0);
        assertEquals("54.0", order.get("payAmountYuan"));
        assertEquals(1, order.get("payStatus"));
    }
}
