package com.ixralia.cloudphonebuy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.cloudphonebuy.FitAppBean;
import com.ixralia.cloudphonebuy.R;

/**
 * Rows of the cloud phone tab of the auto-renewal screen; FitAppBean has nothing to show yet.
 */
public class PhoneAutoRenewAdapter extends BaseQuickAdapter<FitAppBean, BaseViewHolder> {
    public PhoneAutoRenewAdapter() {
        super(R.layout.item_phone_auto_renew);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FitAppBean item) {
    }
}
