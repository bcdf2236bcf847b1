/*
 * Lists packages inside a dialog, showing each one's period and a dollar-prefixed price, with row
 * backgrounds alternating by position.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.PackageVOListBean;
import com.ixralia.cloudphonebuy.R;

public class BuyOneClickDeviceDialogAdapter extends BaseQuickAdapter<PackageVOListBean, BaseViewHolder> {
    public BuyOneClickDeviceDialogAdapter() {
        super(R.layout.item_buy_one_click_device_dialog);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, PackageVOListBean phoneOrderListBean) {
        TextView tvNum = holder.getView(R.id.tvNum);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        int layoutPosition = holder.getLayoutPosition();
        // Even layout positions (0, 2, 4…) get the 6dp ffffff drawable and odd ones the fafaff
        // drawable; because parity comes from the holder's layout position, inserting or removing
        // a row shifts which items get which background once rows rebind.
        if (layoutPosition % 2 == 0) {
            llItem.setBackgroundResource(com.hb.common.R.drawable.bg_radius_6dp_ffffff);
        } else {
            llItem.setBackgroundResource(com.hb.common.R.drawable.bg_radius_6dp_fafaff);
        }

        tvNum.setText(phoneOrderListBean.getPeriod() + "");
        tvPrice.setText("$" + phoneOrderListBean.getPackagePrice());
    }
}
