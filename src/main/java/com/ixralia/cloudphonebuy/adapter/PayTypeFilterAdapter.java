/*
 * Lists areas as selectable named rows with the same stroked-background highlight as the payment
 * list; selectItem keeps at most one AreaBean selected and rebinds every row so convert redraws
 * each highlight.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.AreaBean;
import com.ixralia.cloudphonebuy.R;

public class PayTypeFilterAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    public PayTypeFilterAdapter() {
        super(R.layout.item_pay_type_filter);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, AreaBean phoneOrderListBean) {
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

    }

    /**
     * Walks the whole list so the previous choice is cleared in the same pass; position -1 or any
     * index past the end leaves nothing selected, and notifyDataSetChanged is required since only
     * the beans change.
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
