/*
 * Lays out SKU choices five to a screen width and marks the chosen level. convert sizes each row
 * to a fifth of the display width and copies the item's select flag into the name view's selected
 * state. selectByLevel sets the flags by level and then refreshes every row.
 */
package com.ixralia.telribex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.ixralia.telribex.R;

import java.util.List;

public class PhoneSelectVipAdapter extends BaseQuickAdapter<SkuResourceListBean, BaseViewHolder> {
    public PhoneSelectVipAdapter() {
        super(R.layout.item_phone_select_vip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SkuResourceListBean item) {
        Context mContext = helper.itemView.getContext();

        // 获取当前屏幕宽度
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // 每个item设置的宽度为屏幕宽度的1/5
        int itemWidth = screenWidth / 5;

        LinearLayout flVip = helper.getView(R.id.fl_vip);
        TextView tvName = helper.getView(R.id.tvName);

        // 获取父布局的LayoutParams
        ViewGroup.LayoutParams layoutParams = flVip.getLayoutParams();
        // 设置父布局的宽度
        layoutParams.width = itemWidth;
        // 设置布局参数
        flVip.setLayoutParams(layoutParams);

        if (item.isSelect()) {
            tvName.setSelected(true);
        } else {
            tvName.setSelected(false);
        }

        tvName.setText(item.getSkuName());

    }

    /**
     * Matching is by level, not by object, so every item sharing the given level becomes selected,
     * including several if levels repeat. A level that no item has clears every selection.
     */
    public void selectByLevel(SkuResourceListBean skuResourceListBean) {
        List<SkuResourceListBean> list = getData();
        for (SkuResourceListBean bean : list) {
            if (skuResourceListBean.getLevel() == bean.getLevel()) {
                bean.setSelect(true);

            } else {
                bean.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
