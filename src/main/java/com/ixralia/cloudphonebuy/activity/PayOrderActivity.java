/*
 * Shows the summary of an order passed in as the "pay_order" extra, lets the user pick an area and
 * a payment method, and asks the view model to create the order. Picking an area reloads the
 * payment methods for that area's code, and the adapter's selected item and the agreement checkbox
 * gate the pay button. A group order (type 4) and a regular order both end in an observer that
 * stores orderNo and hands the created order to PayHelper. On the next resume with orderNo set,
 * the page opens the payment detail screen with that number and finishes, so orderNo is the state
 * that links the create step to the result step.
 */
package com.ixralia.cloudphonebuy.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlatia.android.core.Lanlatia;
import com.lanlatia.android.core.LanlatiaPaymentSession;
import com.lanlatia.android.core.LanlatiaPaymentStatus;
import com.lanlatia.android.core.GooglePayOptions;
import com.lanlatia.android.core.model.LanlatiaPaymentRequestFlow;
import com.lanlatia.android.core.model.PaymentIntent;
import com.lanlatia.android.core.model.PaymentIntentStatus;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.cloudphonebuy.AreaBean;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.hb.common.cloudphonebuy.OrderCreateBean;
import com.hb.common.cloudphonebuy.PayWayBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.PayTypeAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityPayOrderBinding;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import event.EventMessage;

import util.CommonUtils;
import util.DebouncedClickListener;
import util.Logger;
import util.OrderFormatter;
import util.PayHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import dialog.AreaSelectDialog;

/**
 * 订单支付页 Activity。
 * <p>负责展示订单信息、支付方式选择、区域选择等，并触发创建订单。</p>
 */
@Route(path = "/cloudphonebuy/activity/PayOrderActivity")
public class PayOrderActivity extends BaseMVVMActivity<ActivityPayOrderBinding, PayOrderViewModel> {
    /**
     * Order summary read from the intent in initView; the pay button's listener is only attached
     * when this is non-null, so onPayClick can read it directly.
     */
    public OrderCommonBean orderCommon;
    /**
     * Holds the payment methods; its data list is replaced by the pay-way observer and scanned by
     * getSelectedPayWay to find the user's choice.
     */
    public PayTypeAdapter payTypeAdapter;
    /**
     * Created in initView and then filled and shown each time a new area list arrives from the
     * view model.
     */
    public AreaSelectDialog areaDialog;
    public boolean paying = false;
    /**
     * Set by either order-create observer; a non-empty value makes onResume forward to the payment
     * detail screen and close this page.
     */
    public String orderNo;

    @Override
    public void onEvent(EventMessage messageEvent) {
        super.onEvent(messageEvent);
    }

    @Override
    public void initObservers() {
        // Each emission replaces the whole list instead of appending to it, so reloading after an
        // area change leaves no methods from the previous area, and the selection then comes only
        // from the new beans' select flags.
        viewModel.payWayListLiveData.observe(this, payWayBeans -> {
            payTypeAdapter.getData().clear();
            payTypeAdapter.addData(payWayBeans);
            payTypeAdapter.notifyDataSetChanged();
        });
        // The dialog opens only after the list arrives, so each tap on the area field triggers a
        // fetch and then shows the dialog with that fresh list.
        viewModel.areaListLiveData.observe(this, areaBeans -> {
            areaDialog.setAreaList(areaBeans);
            areaDialog.show();
        });
        // Sets orderNo before starting payment so that, when the user comes back from the payment
        // flow, onResume finds it and moves on to the detail screen; the pay URL is only logged
        // here.
        viewModel.orderCreateLiveData.observe(this, new Observer<OrderCreateBean>() {
            @Override
            public void onChanged(OrderCreateBean orderCreateBean) {
                Log.e("orderCreateLiveData", orderCreateBean.getPayUrl() + "");
                orderNo = orderCreateBean.getOrderNo();
                PayHelper.getInstance().pay(PayOrderActivity.this, orderCreateBean);
            }
        });
        // Handled the same way as a regular order; both kinds of result go through PayHelper with
        // this activity as the host.
        viewModel.groupOrderCreateLiveData.observe(this, new Observer<OrderCreateBean>() {
            @Override
            public void onChanged(OrderCreateBean orderCreateBean) {
                orderNo = orderCreateBean.getOrderNo();
                PayHelper.getInstance().pay(PayOrderActivity.this, orderCreateBean);
            }
        });
    }

    @NonNull
    @Override
    public PayOrderViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @NonNull
    @Override
    public ActivityPayOrderBinding createBinding() {
        return ActivityPayOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // A missing extra leaves orderCommon null and skips all remaining setup, including every
        // listener and the first pay-way load.
        orderCommon = (OrderCommonBean) getIntent().getSerializableExtra("pay_order");
        if (orderCommon == null) {
            return;
        }
        // A level of 0 or below leaves ivLevel as the layout defines it.
        if (orderCommon.getLevel() > 0) {
            Drawable imageDrawable = OrderFormatter.getLevelDrawable(orderCommon.getLevel());
            binding.ivLevel.setImageDrawable(imageDrawable);
        }

        binding.tvSymbol.setText(orderCommon.getSymbol());
        binding.tvMoney.setText(orderCommon.getMoney() + "");
        binding.tvName.setText(orderCommon.getName());
        // Type 4 is the group order sent by onPayClick and shows no unit price; other types show
        // symbol, price and unit joined, so symbol "$", price 5 and unit "/m" give "$5/m".
        if (orderCommon.getType() != 4) {
            binding.tvPrice.setText(orderCommon.getSymbol() + orderCommon.getPrice() + orderCommon.getUnit());
        } else {
            binding.tvPrice.setText("");
        }
        binding.tvNum.setText(orderCommon.getNum() + "");
        // Unlike tvMoney, which shows the bare amount beside tvSymbol, the total line carries the
        // symbol as a prefix.
        binding.tvTotalMoney.setText(orderCommon.getSymbol() + orderCommon.getMoney());

        // Choosing an area reloads the pay ways filtered by its code, and a null choice reloads
        // them without a filter, both through onAreaSelected.
        areaDialog = new AreaSelectDialog(this);
        areaDialog.setOnAreaSelectListener(areaBean -> {
            onAreaSelected(areaBean);
        });
        // Tapping the notice hides it for the rest of the page's life; like the other clicks here
        // it is wrapped in DebouncedClickListener to absorb repeated taps.
        binding.llNotice.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llNotice.setVisibility(View.GONE);
            }
        }));
        binding.tvArea.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getAreaList();
            }
        }));
        // Option one starts checked; the change listener below only logs and has no effect on
        // which order is created.
        binding.rbOptionOne.setChecked(true);
        binding.rgPayOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.debug("cccccc", "rgLoginType--------------->");
                if (checkedId == binding.rbOptionOne.getId()) {
                } else if (checkedId == binding.rbOptionTwo.getId()) {
                }
            }
        });
        payTypeAdapter = new PayTypeAdapter();
        // Lays the payment methods out two per row.
        binding.rvPayType.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The selection lives in the adapter's beans; getSelectedPayWay reads it back
                // through isSelect when the pay button is pressed.
                payTypeAdapter.selectItem(i);
            }
        });
        binding.tvPay.setOnClickListener(new DebouncedClickListener(v -> {
            onPayClick(v);
        }));
        binding.tvAgreement.setOnClickListener(new DebouncedClickListener(v -> {
            openAgreement(v);
        }));
        // The first load uses no area filter, the same request as choosing a null area.
        viewModel.getPayWayList(null);
    }

    /**
     * Returns the first bean whose isSelect is true, or null when none is selected or the list is
     * empty; if several were flagged, the earliest in list order wins.
     */
    @Nullable
    public final PayWayBean getSelectedPayWay() {
        for (int i = 0; i < payTypeAdapter.getData().size(); ++i) {
            PayWayBean payWayBean = payTypeAdapter.getData().get(i);
            if (payWayBean.isSelect()) {
                return payTypeAdapter.getData().get(i);
            }
        }
        return null;
    }

    public final void onAreaSelected(@Nullable AreaBean areaBean) {
        if (areaBean != null) {
            viewModel.getPayWayList(areaBean.getCode());
        } else {
            viewModel.getPayWayList(null);
        }
    }

    /**
     * Checks run in order, so a missing payment method is reported before an unchecked agreement,
     * and nothing is sent until both pass; the created order comes back through the observers set
     * in initObservers.
     */
    public final void onPayClick(@NonNull View view) {
        PayWayBean payWayBean = getSelectedPayWay();
        if (payWayBean == null) {
            ToastUtils.show(R.string.please_choose_a_payment_method);
            return;
        }
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.show(R.string.please_agree_to_the_purchase_agreement);
            return;
        }

        // A type 4 order sends its list of sku groups, while every other type sends a single
        // product, sku and package code with the quantity.
        if (orderCommon.getType() == 4) {
            viewModel.createGroupOrder(payWayBean.getCode(), payWayBean.getProviderCode(), orderCommon.getSkuGroupsBeanList());
        } else {
            viewModel.createOrder(payWayBean.getCode(), payWayBean.getProviderCode(), orderCommon.getProductCode(), orderCommon.getSkuCode(), orderCommon.getPackageCode(), orderCommon.getNum());
        }
    }

    /**
     * Picks the client by substring of payMethod: a value containing "alipay" opens the Alipay app
     * scheme if a handler exists, one containing "wxpay" opens the in-app web page with payType 1,
     * and any other value does nothing.
     */
    public final void launchPay(@NonNull OrderCreateBean orderCreateBean) {
        PayWayBean payWayBean = getSelectedPayWay();
        orderCreateBean.getPayScene();
        if (orderCreateBean.getPayMethod().contains("alipay")) {
            // The order's pay URL is percent-encoded and appended after "url=".
            String payUrl = "alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode(orderCreateBean.getPayUrl());
            // Checked first so that a device with no handler for the scheme gets a not-installed
            // toast instead of startActivity failing.
            if (CommonUtils.canOpenUri(this, payUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payUrl));
                startActivity(intent);
            } else {
                ToastUtils.show(getString(R.string.alipay_is_not_installed));
            }
        } else if (orderCreateBean.getPayMethod().contains("wxpay")) {
            ARouter.getInstance().build("/cloudphonebuy/activity/WxH5WebActivity").withString("url", orderCreateBean.getPayUrl()).withInt("payType", 1).navigation();
        }
    }

    public final void clearPayState() {
    }

    /**
     * Opens the agreement screen through its route, passing agreement_type 4 in a Bundle to choose
     * which agreement is shown.
     */
    private static void openAgreement(@NonNull View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("agreement_type", 4);
        ARouter.getInstance().build("/mine/setting/activity/AgreementActivity").with(bundle).navigation();
    }

    /**
     * Returning true opts this page into the base class's event bus handling; onEvent here adds
     * nothing beyond the base handler.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onInitListeners() {
    }

    /**
     * This also runs on the first resume, when orderNo is still empty; after an order is created,
     * the next resume, such as returning from an external payment app, opens the detail screen and
     * finishes this page so back does not return to the form.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderNo)) {
            ARouter.getInstance().build("/cloudphonebuy/activity/PaymentDetailActivity").withString("orderNo", orderNo).navigation();
            finish();
        }
    }

    /**
     * Parses with the device's default locale and returns null instead of throwing when the text
     * does not match the pattern.
     */
    public Date parseDate(String inputDate, String formatConstant) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatConstant, Locale.getDefault());
        try {
            return sdf.parse(inputDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public final void startLanlatiaPay() {
        Map<String, String> headers = new HashMap<>();
        headers.put("return_url", "");
        String createdAt = "2025-07-21T10:23:14+0000";
        Date createdDate = parseDate(createdAt, "yyyy-MM-dd'T'HH:mm:ssZ");
        String updatedAt = "2025-07-21T10:23:18+0000";
        Date updatedDate = parseDate(updatedAt, "yyyy-MM-dd'T'HH:mm:ssZ");
        List paymentAttemptList = new ArrayList();
        PaymentIntent paymentIntent = new PaymentIntent(
                "int_hkdm8g52nh9f3zjkr7y",
                "YOUR_CLIENT_SECRET",
                BigDecimal.valueOf(0.02),
                "CNY",
                "MO202507211823114060004",
                null,
                null,
                "test_store",
                headers,
                PaymentIntentStatus.REQUIRES_PAYMENT_METHOD,
                BigDecimal.valueOf(0.02),
                null,
                paymentAttemptList,
                null,
                null,
                null,
                null,
                createdDate,
                updatedDate,
                null,
                null
        );
        GooglePayOptions googlePayOptions = new GooglePayOptions();
        LanlatiaPaymentSession paymentSession = new LanlatiaPaymentSession.Builder(paymentIntent, "CNY", googlePayOptions).build();
        Lanlatia lanlatia = new Lanlatia(this);
        Map<String, String> params = new HashMap<>();
        params.put("address", "");
        lanlatia.startRedirectPay(
                paymentSession,
                "alipaycn",
                params,
                LanlatiaPaymentRequestFlow.IN_APP,
                new Lanlatia.PaymentResultListener() {
                    @Override
                    public void onCompleted(@NonNull LanlatiaPaymentStatus status) {
                        Log.e("onCompleted", status.toString() + "");
                    }
                }
        );
    }
}
