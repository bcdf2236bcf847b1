/*
 * Shows a single-choice list of role names, with a selected or unselected icon on each row. The
 * selection is stored in each bean's select flag. setSelectedPosition rewrites every flag, and the
 * full refresh that follows makes convert redraw each icon from those flags.
 */
package com.ixralia.mine.member.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.ixralia.mine.R;

public class UserGroupAccreditAdapter extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder> {
    public UserGroupAccreditAdapter() {
        super(R.layout.item_user_group_accredit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserGroupAccreditBean userGroupAccreditBean) {
        ImageView iv_select = holder.findView(R.id.iv_select);
        TextView tv_name = holder.findView(R.id.tv_name);
        tv_name.setText(userGroupAccreditBean.getRoleName());
        if (userGroupAccreditBean.isSelect()) {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }
    }

    /**
     * Marks only the item at position as selected and clears all the others. For example, position
     * 2 in a list of four items leaves just index 2 set to true, while a position outside the list
     * clears every flag.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < this.getData().size(); i++) {
            if (i == position) {
                this.getData().get(i).setSelect(true);
            } else {
                this.getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
