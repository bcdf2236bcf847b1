/*
 * Binds selectable user rows showing the full name, a one-character initial and a check icon taken
 * from each item's select flag. toggleSelect flips one item's flag, and selectAll sets every flag
 * to the given value. Both then rebind the whole list so that convert redraws the icons.
 */
package com.ixralia.telribex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.UserAccreditBean;
import com.ixralia.telribex.R;

public class UserAccreditAdapter extends BaseQuickAdapter<UserAccreditBean, BaseViewHolder> {
    public UserAccreditAdapter() {
        super(R.layout.item_user_accredit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserAccreditBean item) {
        ImageView ivSelect = helper.findView(R.id.iv_select);
        TextView tvName = helper.findView(R.id.tv_name);
        TextView tvSurname = helper.findView(R.id.tv_surname);
        tvName.setText(item.getName());
        // Takes the first UTF-16 unit of the name. An empty name shows an empty
        // label, and a character outside the BMP is split in half.
        String name = item.getName();
        // getName must not be null here, because isEmpty is called on it.
        tvSurname.setText(name.isEmpty() ? "" : name.substring(0, 1));

        if (item.isSelect()) {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }
    }

    /**
     * indexPos must be within getData().
     */
    public void toggleSelect(int indexPos) {
        UserAccreditBean item = getData().get(indexPos);
        item.setSelect(!item.isSelect());
        notifyDataSetChanged();
    }

    /**
     * Passing false clears every selection; on an empty list only the refresh happens.
     */
    public void selectAll(boolean isSelect) {
        if (isSelect) {
            for (UserAccreditBean item : getData()) {
                item.setSelect(true);
            }
        } else {
            for (UserAccreditBean item : getData()) {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
