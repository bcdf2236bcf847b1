package com.ixralia.cloudphonebuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.network2.UserSession;
import backend.Backend;
import backend.Db;
import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.ixralia.cloudphonebuy.activity.BuyOneClickDeviceActivity;
import com.ixralia.cloudphonebuy.activity.ManageAutoRenewActivity;
import com.ixralia.cloudphonebuy.activity.OrderDetailActivity;
import com.ixralia.cloudphonebuy.activity.OrderListActivity;
import com.ixralia.cloudphonebuy.activity.PayOrderActivity;
import com.ixralia.cloudphonebuy.activity.PaymentDetailActivity;
import com.ixralia.cloudphonebuy.activity.PhoneParamActivity;
import com.ixralia.cloudphonebuy.activity.PhoneRenewActivity;
import com.ixralia.cloudphonebuy.activity.PhoneUpgradeActivity;
import com.ixralia.cloudphonebuy.activity.PhoneVipActivity;
import com.ixralia.cloudphonebuy.activity.RenewUpdateActivity;
import com.ixralia.cloudphonebuy.activity.SelectPackageActivity;
import com.ixralia.cloudphonebuy.activity.SelectRenewPhoneActivity;
import com.ixralia.cloudphonebuy.activity.SelectUpgradedActivity;
import com.ixralia.cloudphonebuy.activity.UpgradePhoneActivity;
import com.ixralia.cloudphonebuy.activity.WaitingPaymentDetailActivity;
import com.ixralia.cloudphonebuy.activity.WxH5WebActivity;
import com.ixralia.cloudphonebuy.activity.WxQrCodeActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import com.ixralia.telribex.activity.PhoneSelectVipActivity;
import launcher.AppDriver;
import launcher.Screens;

@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {
    Backend backend;
    AppDriver app;

    String token;

    @Before
    public void setUp() {
        backend = AppDriver.useBackend();
        backend.reset();
        token = backend.db.seedUser("13800000001", "pass1234");
        UserSession.getInstance().clear();
        UserSession.getInstance().setAccessToken(token);
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + Screens.describe("screen") + ShadowToast.getTextOfLatestToast());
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
        open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    void open(Intent intent) {
        app.start(intent);
    }

    Intent screen(Class<? extends Activity> screen, String key, java.io.Serializable value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    /** On the checkout: picks the pay method, agrees and pays; returns the new order. */
    Map<String, Object> pay(String payWay) {
        Activity checkout = app.current();
        assertTrue(checkout instanceof PayOrderActivity);
        waitFor(() -> ((RecyclerView) checkout.findViewById(R.id.recycler_view_pay)).getAdapter().getItemCount() > 0);
        app.click(payWay);
        app.click("cb_agreement");
        int before = backend.buy.orders.size();
        app.waitMs(600);
        app.click("tvPay");
        waitFor(() -> backend.buy.orders.size() > before && !(app.current() instanceof PayOrderActivity));
        return backend.buy.orders.get(before);
    }

    ContainerBean phone(Map<String, Object> p) {
        ContainerBean c = new ContainerBean();
        c.setSid((String) p.get("sid"));
        c.setContainerSid((String) p.get("sid"));
        c.setSkuCode((String) p.get("skuCode"));
        c.setLevel((int) p.get("level"));
        return c;
    }

    SkuResourceListBean row(String sku, int level, ContainerBean... phones) {
        SkuResourceListBean r = new SkuResourceListBean();
        r.setSkuCode(sku);
        r.setSkuName(sku);
        r.setLevel(level);
        r.setList(new ArrayList<>(Arrays.asList(phones)));
        return r;
    }

    @Test
    public void buyPhonePriceIsPackageTimesQuantityAndCheckoutNeedsAgreement() {
        app.start(null);
        app.click("ll_create");
        assertTrue(app.current() instanceof PhoneVipActivity);
        waitFor(() -> shows("30 days"));
        assertTrue(shows("0.9")); // the 30-day card's "/Day": 27.0 over 30 days
        app.click("30 days");
        waitFor(() -> text("tvTotalPrice").equals("27.0"));
        app.click("tv_add");
        waitFor(() -> text("tvTotalPrice").equals("54.0"));
        app.click("tv_buy");
        assertTrue(app.current() instanceof PayOrderActivity);
        waitFor(() -> shows("wxpay"));
        app.click("tvPay");
        assertEquals(app.current().getString(R.string.please_choose_a_payment_method), ShadowToast.getTextOfLatestToast());
        app.click("wxpay");
        app.waitMs(600);
        app.click("tvPay");
        assertEquals(app.current().getString(R.string.please_agree_to_the_purchase_agreement), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.buy.orders.isEmpty());
        app.click("cb_agreement");
        app.waitMs(600);
        app.click("tvPay");
        waitFor(() -> app.current() instanceof WxH5WebActivity);
        assertEquals(1, ((WxH5WebActivity) app.current()).payType);
        Map<String, Object> order = backend.buy.orders.get(0);
        assertEquals(54.0, order.get("payAmountYuan"));
        assertEquals(1, order.get("payStatus"));
    }

    @Test
    public void paymentResultShowsPaidFailedOrNoResultAfterTheLastPoll() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        String[] expected = {"payment_success", "payment_error", "no_payment_result_found"};
        for (int i = 0; i < 3; i++) {
            open(screen(PayOrderActivity.class, "pay_order", new OrderCommonBean(1, "GVIP", 27, 1, 27, "CLOUD_PHONE", "GVIP", "GVIP-30", "¥", "CNY")));
            String orderNo = (String) pay("wxpay").get("orderNo");
            app.back();
            assertTrue(app.current() instanceof PaymentDetailActivity);
            if (i == 0) backend.buy.markPaid(orderNo);
            if (i == 1) backend.buy.markFailed(orderNo);
            clock.advanceTimeBy(i < 2 ? 200 : 200 + 2000 * 4, TimeUnit.MILLISECONDS);
            String want = app.current().getString(app.current().getResources().getIdentifier(expected[i], "string", app.current().getPackageName()));
            waitFor(() -> text("tvStatus").equals(want));
        }
        assertEquals(1, backend.db.phones.size());
    }

    @Test
    public void oneClickDeviceUnitPriceIsTheTierOfTheQuantity() {
        synchronized (backend) { // the packages have not arrived: paying waits for them
            open(BuyOneClickDeviceActivity.class);
            app.type("etNum", "12");
            app.click("tvPay");
            assertTrue(app.current() instanceof BuyOneClickDeviceActivity);
        }
        waitFor(() -> shows("50"));
        app.type("etNum", "12");
        assertEquals("¥1.8", text("tvUnitPrive"));
        assertEquals("¥21.60", text("tvTotalPrice"));
        app.waitMs(600);
        app.click("tvPay");
        Map<String, Object> order = pay("wxpay");
        assertEquals(3, order.get("productType"));
        assertEquals(21.6, order.get("payAmountYuan"));
    }

    @Test
    public void renewAndUpgradeOrdersArePricedPerDevice() {
        Map<String, Object> a = backend.db.seedPhones(token, 2, "GVIP").get(0), b = backend.db.phones.get(1);
        ArrayList<SkuResourceListBean> rows = new ArrayList<>(Arrays.asList(row("GVIP", 1, phone(a), phone(b))));
        open(new Intent(RuntimeEnvironment.getApplication(), PhoneRenewActivity.class).putParcelableArrayListExtra("phone_renew", rows));
        waitFor(() -> text("tv_money").equals("54.0"));
        app.click("tvConfirm");
        assertEquals(54.0, pay("wxpay").get("payAmountYuan"));

        ArrayList<SkuResourceListBean> levels = new ArrayList<>(Arrays.asList(row("GVIP", 1), row("KVIP", 2), row("XVIP", 3)));
        open(new Intent(RuntimeEnvironment.getApplication(), PhoneUpgradeActivity.class).putParcelableArrayListExtra("phone_upgrade", rows)
                .putParcelableArrayListExtra("data", levels));
        waitFor(() -> text("tv_all_price").equals("60.0"));
        app.click("tvConfirm");
        assertEquals(60.0, pay("wxpay").get("payAmountYuan"));
    }

    @Test
    public void renewOneDeviceFromItsCardWithThePriceAndPayRowInView() {
        backend.db.seedPhones(token, 1, "GVIP");
        app.start(null);
        waitFor(() -> shows("tv_cphone_renew"));
        app.waitMs(600);
        app.click("tv_cphone_renew");
        waitFor(() -> shows("7 days"));
        app.click("7 days");
        waitFor(() -> text("tvPrice").equals("6.65"));
        View pay = Screens.find("tvPay");
        int[] at = new int[2];
        pay.getLocationInWindow(at);
        assertTrue(pay.getHeight() > 0 && at[1] + pay.getHeight() <= pay.getRootView().getHeight());
        synchronized (backend) { // the 30-day price has not arrived: paying waits for it, not for the 7 days
            app.click("30 days");
            app.click("tvPay");
            assertEquals(SelectPackageActivity.class, app.current().getClass());
        }
        waitFor(() -> text("tvPrice").equals("27.0"));
        app.waitMs(600);
        app.click("tvPay");
        Map<String, Object> order = pay("wxpay");
        assertEquals(2, order.get("optType"));
        assertEquals(27.0, order.get("payAmountYuan"));
    }

    @Test
    public void ordersListOpensDetailThatBuysAgainOrCancels() {
        open(screen(PayOrderActivity.class, "pay_order", new OrderCommonBean(1, "KVIP", 54, 1, 54, "CLOUD_PHONE", "KVIP", "KVIP-30", "¥", "CNY")));
        String orderNo = (String) pay("wxpay").get("orderNo");
        open(OrderListActivity.class);
        waitFor(() -> shows(orderNo));
        assertTrue(shows("30 days (8 cores / 6 GB / 128 GB)"));
        synchronized (backend) { // the detail has not arrived: buying again does nothing yet
            app.click("KVIP 30Day");
            app.click("tvAgain");
        }
        waitFor(() -> app.current() instanceof OrderDetailActivity && text("tvOrderNum").equals(orderNo));
        app.waitMs(600);
        app.click("tvAgain");
        waitFor(() -> app.current() instanceof PhoneVipActivity && shows("KVIP"));
        app.back();
        app.click("tvCancel");
        waitFor(() -> !shows("btnLayout"));
        assertEquals(4, backend.buy.orders.get(0).get("orderStatus"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // images decode for real: the QR pay page's code shows only when it is one
    public void otherPurchaseScreensShowTheirContent() {
        open(PhoneVipActivity.class);
        waitFor(() -> shows("tv_more_parameters"));
        app.click("tv_more_parameters");
        assertTrue(app.current() instanceof PhoneParamActivity);
        assertEquals("4", text("tv_cpu_num"));
        open(SelectRenewPhoneActivity.class);
        waitFor(() -> shows("SVIP"));
        open(ManageAutoRenewActivity.class);
        app.click("rbStorage");
        open(UpgradePhoneActivity.class); // the two shells: routed, with no caller, their layouts inflate
        open(WaitingPaymentDetailActivity.class);
        assertTrue(app.current() instanceof WaitingPaymentDetailActivity);
        open(RenewUpdateActivity.class);
        app.click("rb_update");
        assertTrue(shows("ll_update") && !shows("ll_renew"));
        open(screen(PayOrderActivity.class, "pay_order", new OrderCommonBean(1, "GVIP", 27, 1, 27, "CLOUD_PHONE", "GVIP", "GVIP-30", "¥", "CNY")));
        ((PayOrderActivity) app.current()).startLanlatiaPay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CANCEL", ShadowLog.getLogsForTag("onCompleted").get(0).msg);
        app.click("tv_filter");
        waitFor(() -> shows("Hong Kong"));
        app.click("Hong Kong");
        waitFor(() -> shows("card")); // the area's pay methods arrive after the old list
        pay("card");
        assertTrue(app.current() instanceof WxQrCodeActivity);
        waitFor(() -> ((ImageView) Screens.find("ivQrcode")).getDrawable() != null); // the pay link's QR code, loaded
        Map<String, Object> order = backend.buy.orders.get(backend.buy.orders.size() - 1);
        waitFor(() -> order.get("orderNo").equals(text("tvTransactionId"))); // the order's answer beside its labels
        assertTrue(text("tvGoods").startsWith("GVIP "));
        assertEquals("¥ " + order.get("payAmountYuan"), text("tvOrderAmount"));
        assertEquals("¥ " + order.get("totalAmountYuan"), text("tvTotalAmount"));
    }

    @Test
    public void batchUpgradeFromTheMineTabTakesThePickedPhonesAndARepick() {
        Map<String, Object> a = backend.db.seedPhones(token, 2, "GVIP").get(0);
        app.start(null);
        app.click("Me");
        app.click("llUpgrade");
        assertTrue(app.current() instanceof PhoneSelectVipActivity);
        waitFor(() -> shows((String) a.get("ctrRemark")));
        app.click("ll_select_all");
        app.click("ll_select_confirm");
        assertTrue(app.current() instanceof PhoneUpgradeActivity);
        waitFor(() -> text("tv_all_price").equals("60.0"));
        app.click("ll_phone");
        assertTrue(app.current() instanceof PhoneSelectVipActivity);
        waitFor(() -> shows((String) a.get("ctrRemark")));
        app.click((String) a.get("ctrRemark"));
        app.click("ll_select_confirm");
        assertTrue(app.current() instanceof PhoneUpgradeActivity);
        waitFor(() -> text("tv_all_price").equals("30.0"));
        app.click("tvConfirm");
        assertEquals("¥30.0", text("tvTotalAmount"));
        Map<String, Object> order = pay("wxpay");
        assertEquals(7, order.get("optType"));
        assertEquals(1, order.get("num"));
    }

    @Test
    public void upgradeOneDeviceFromItsActionSheet() {
        backend.db.seedPhones(token, 1, "GVIP");
        UserInfoBean user = new UserInfoBean();
        user.setPermission(new ArrayList<>(Db.PERMISSIONS));
        UserSession.getInstance().setUserInfo(user);
        app.start(null);
        waitFor(() -> shows("ll_setting"));
        app.waitMs(600);
        app.click("ll_setting");
        app.click("tv_update");
        assertTrue(app.current() instanceof SelectUpgradedActivity);
        waitFor(() -> shows("KVIP"));
        assertTrue(shows("8 cores") && shows("6G") && shows("128G"));
        app.click("KVIP");
        waitFor(() -> text("tvPrice").equals("30.0"));
        app.click("tvPay");
        assertEquals("¥30.0", text("tvTotalAmount"));
        assertEquals(7, pay("wxpay").get("optType"));
    }
}
