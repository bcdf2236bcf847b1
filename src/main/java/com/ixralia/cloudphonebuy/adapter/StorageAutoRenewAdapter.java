package com.ixralia.cloudphonebuy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.cloudphonebuy.FitAppBean;
import com.ixralia.cloudphonebuy.R;

/**
 * Rows of the cloud storage tab of the auto-renewal screen; FitAppBean has nothing to show yet.
 */
public class StorageAutoRenewAdapter extends BaseQuickAdapter<FitAppBean, BaseViewHolder> {
    public StorageAutoRenewAdapter() {
        super(R.layout.item_storage_auto_renew);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FitAppBean item) {
    }
}
