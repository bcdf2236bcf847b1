package com.ixralia.telribex.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;

/**
 * Groups a phone can be moved to, one name a row.
 */
public class ChangeGroupsAdapter extends BaseQuickAdapter<GroupTreeBean, BaseViewHolder> {
    public ChangeGroupsAdapter() {
        super(R.layout.item_change_groups);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupTreeBean item) {
        helper.setText(R.id.tv_group_name, item.getName());
    }
}
