/*
 * Binds VipTypeBean entries into item_vip_type rows, showing the name and switching the check
 * mark, background and text color on the bean's public select field. selectItem sets that field on
 * one position only and refreshes the whole list.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.cloudphonebuy.VipTypeBean;
import com.ixralia.cloudphonebuy.R;

public class VipTypeAdapter extends BaseQuickAdapter<VipTypeBean, BaseViewHolder> {

    public VipTypeAdapter() {
        super(R.layout.item_vip_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VipTypeBean item) {
        Context context = holder.itemView.getContext();
        TextView tv_select = holder.getView(R.id.tv_select);
        TextView tv_vip = holder.getView(R.id.tv_vip);

        tv_vip.setText(item.name);
        // The unselected branch resets every property the selected branch changes, so recycled
        // rows show the current state. GONE takes tv_select out of the layout entirely.
        if (item.select) {
            tv_select.setVisibility(View.VISIBLE);
            tv_vip.setBackgroundResource(R.drawable.bg_radius_stroke_18dp_fff8e9);
            tv_vip.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_E06D4D));
        } else {
            tv_select.setVisibility(View.GONE);
            tv_vip.setBackgroundResource(R.drawable.bg_radius_18dp_fff8e9);
            tv_vip.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_E7A04A));
        }
    }


    public void selectItem(int index) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == index) {
                getData().get(i).select = true;
            } else {
                getData().get(i).select = false;
            }
        }
        notifyDataSetChanged();
    }
}
