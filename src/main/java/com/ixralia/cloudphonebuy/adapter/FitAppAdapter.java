/*
 * Supplies rows for FitAppBean items from the item_fit_app layout; convert writes nothing into the
 * holder, so each row shows the layout exactly as inflated.
 */
package com.ixralia.cloudphonebuy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.cloudphonebuy.FitAppBean;
import com.ixralia.cloudphonebuy.R;

public class FitAppAdapter extends BaseQuickAdapter<FitAppBean, BaseViewHolder> {
    public FitAppAdapter() {
        super(R.layout.item_fit_app);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, FitAppBean orderListBean) {

    }
}
