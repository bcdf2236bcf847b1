/*
 * Binds package rows for a one-click device purchase list, each laid out from
 * item_buy_one_click_device and showing the package period and price. The selection flag on each
 * PackageVOListBean drives the row's highlight, so whoever changes that flag must refresh the
 * adapter for the new state to appear.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.PackageVOListBean;
import com.ixralia.cloudphonebuy.R;

public class BuyOneClickDeviceAdapter extends BaseQuickAdapter<PackageVOListBean, BaseViewHolder> {
    public BuyOneClickDeviceAdapter() {
        super(R.layout.item_buy_one_click_device);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, PackageVOListBean phoneOrderListBean) {
        TextView tvNum = holder.getView(R.id.tvNum);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvSelect = holder.getView(R.id.tv_select);
        FrameLayout flPayType = holder.getView(R.id.fl_pay_type);

        // Both branches set the background and the tv_select visibility, so a recycled row never
        // keeps the look of the item it showed before.
        if (phoneOrderListBean.isSelect()) {
            flPayType.setBackgroundResource(com.hb.common.R.drawable.bg_radius_8dp_stroke_377ef7_f8f8fa);
            tvSelect.setVisibility(View.VISIBLE);
        } else {
            flPayType.setBackgroundResource(com.hb.common.R.drawable.bg_radius_8dp_f8f8fa);
            tvSelect.setVisibility(View.GONE);
        }
        tvNum.setText(phoneOrderListBean.getPeriod() + "");
        tvPrice.setText(phoneOrderListBean.getPackagePrice() + "");

    }
}
