/*
 * Shows payment methods, each with a name and a Glide-loaded image, and keeps a single selected
 * entry. selectItem marks one position as selected and rebinds every row, and convert turns each
 * bean's select flag into the highlighted background and the visible tv_select badge.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.PayWayBean;
import com.ixralia.cloudphonebuy.R;

import com.bumptech.glide.Glide;

public class PayTypeAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {
    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, PayWayBean phoneOrderListBean) {
        TextView tvSelect = holder.getView(R.id.tv_select);
        FrameLayout flPayType = holder.getView(R.id.fl_pay_type);

        if (phoneOrderListBean.isSelect()) {
            flPayType.setBackgroundResource(com.hb.common.R.drawable.bg_radius_8dp_stroke_377ef7);
            tvSelect.setVisibility(View.VISIBLE);
        } else {
            flPayType.setBackgroundResource(com.hb.common.R.drawable.bg_radius_8dp_stroke_cecece);
            tvSelect.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvName, phoneOrderListBean.getName());
        ImageView iv = holder.findView(R.id.iv);
        Glide.with(getContext()).load(phoneOrderListBean.getImage()).into(iv);

    }

    /**
     * Sets select true only on the item at position and false on all others, e.g. position 1 of 3
     * leaves only item 1 selected; a position outside the list clears every selection.
     * notifyDataSetChanged is needed because the flags change only on the data.
     */
    public void selectItem(int position) {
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
