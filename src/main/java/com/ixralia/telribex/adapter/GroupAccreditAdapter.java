/*
 * Binds role rows for a single-choice list. Each row shows the role name and a checked or
 * unchecked icon taken from the item's select flag. selectOnly rewrites those flags so that at
 * most one index is set, then rebinds every row.
 */
package com.ixralia.telribex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.ixralia.telribex.R;

public class GroupAccreditAdapter extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder> {
    public GroupAccreditAdapter() {
        super(R.layout.item_group_accredit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserGroupAccreditBean item) {
        // Rows are filled only when the view type at this item's position is 0; a row of any other
        // type is left as it was inflated.
        int indexPath = getItemViewType(getItemPosition(item));
        if (indexPath == 0) {
            ImageView ivSelect = helper.findView(R.id.iv_select);
            TextView tvName = helper.findView(R.id.tv_name);
            tvName.setText(item.getRoleName());

            if (item.isSelect()) {
                ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
            } else {
                ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
            }
        }
    }

    /**
     * A position outside the list, such as -1, leaves no item selected, because every index falls
     * into the clearing branch.
     */
    public void selectOnly(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
