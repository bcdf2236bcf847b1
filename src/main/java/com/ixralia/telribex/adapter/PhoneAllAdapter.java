package com.ixralia.telribex.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;

/**
 * Group list: each row shows the group name and how many phones it holds.
 */
public class PhoneAllAdapter extends BaseQuickAdapter<GroupTreeBean, BaseViewHolder> {
    public PhoneAllAdapter() {
        super(R.layout.item_phone_all);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupTreeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, String.valueOf(item.getContainerCount()));
    }
}
