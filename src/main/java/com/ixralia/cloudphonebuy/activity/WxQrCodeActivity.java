/*
 * A payment screen that shows a QR code image and a summary of its order. initView reads orderNo,
 * merchantOrderId and qrCode from the intent, loads the image with Glide and, when an order number
 * is present, asks PayOrderViewModel to query the order. The orderDetailLiveData observer then
 * fills in the goods, the amounts and the order number.
 */
package com.ixralia.cloudphonebuy.activity;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.cloudphonebuy.GetOrderDetailItem;
import com.ixralia.cloudphonebuy.databinding.ActivityWxQrcodeBinding;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import util.OrderFormatter;

@Route(path = "/cloudphonebuy/activity/WxQrCodeActivity")
public class WxQrCodeActivity extends BaseMVVMActivity<ActivityWxQrcodeBinding, PayOrderViewModel> {


    /**
     * When this is empty no query is sent, and the summary fields keep their layout defaults.
     */
    public String orderNo;

    public String qrCode;
    public String merchantOrderId;

    @Override
    public void initObservers() {
        // The order's answer to queryOrder, read as OrderDetailActivity reads it.
        viewModel.orderDetailLiveData.observe(this, detail -> {
            // The same currency symbol is put in front of both the payment amount and the total.
            String currencySymbol = detail.getCurrencySymbol();
            // The goods line uses only the first sub-item. With a name "A" and a period of 3, it
            // reads "A 3" followed by the unit suffix from OrderFormatter.
            if (detail.getSubList() != null && detail.getSubList().size() > 0) {
                GetOrderDetailItem sub = detail.getSubList().get(0);
                binding.tvGoods.setText(sub.getSkuName() + " " + sub.getPeriod() + OrderFormatter.getUnitSuffix(sub.getUnit()));
            }
            // The amounts are the yuan string forms from the detail, separated from the symbol by
            // one space.
            binding.tvOrderAmount.setText(currencySymbol + " " + detail.getPayAmountYuan());
            binding.tvTotalAmount.setText(currencySymbol + " " + detail.getTotalAmountYuan());
            binding.tvTransactionId.setText(detail.getOrderNo());
        });
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivityWxQrcodeBinding createBinding() {
        return ActivityWxQrcodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("orderNo");
        merchantOrderId = getIntent().getStringExtra("merchantOrderId");

        qrCode = getIntent().getStringExtra("qrCode");

        // The observer was registered before initView runs, so the query's result is caught.
        if (!TextUtils.isEmpty(orderNo)) {
            viewModel.queryOrder(orderNo, 1);
        }

        // The qrCode extra goes straight to Glide as the image source.
        if (!TextUtils.isEmpty(qrCode)) {
            Glide.with(this).load(qrCode).into(binding.ivQrcode);
        }
    }

    @Override
    public void initData() {

    }
}
