/*
 * Supplies rows for FitHotAppBean items from the item_fit_app_hot layout; convert sets no view, so
 * every row appears as the layout is inflated, whatever the bean holds.
 */
package com.ixralia.cloudphonebuy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.cloudphonebuy.FitHotAppBean;
import com.ixralia.cloudphonebuy.R;

public class FitHotAppAdapter extends BaseQuickAdapter<FitHotAppBean, BaseViewHolder> {
    public FitHotAppAdapter() {
        super(R.layout.item_fit_app_hot);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, FitHotAppBean orderListBean) {

    }
}
