/*
 * Renders selectable container rows, each with a remark and an expiry countdown, and supports
 * toggling one row or all of them. Selection lives in each item's select flag. toggleSelect and
 * selectAll change the flags and then refresh the whole list, and convert redraws the checkbox
 * icon from the flag. The countdown is computed from the clock at bind time, so the text only
 * changes when a row is bound again.
 */
package com.ixralia.telribex.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.R;
import java.util.concurrent.TimeUnit;
import util.CountdownFormatter;

public class GroupPhoneAddAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public GroupPhoneAddAdapter() {
        super(R.layout.item_group_phone_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerBean item) {
        Context mContext = helper.itemView.getContext();
        TextView tvName = helper.findView(R.id.tv_name);
        TextView tvTime = helper.findView(R.id.tv_time);
        ImageView ivSelect = helper.findView(R.id.iv_select);

        tvName.setText(item.getCtrRemark());
        long expireTimeInMs = item.getExpire();
        // getExpire is compared with System.currentTimeMillis, so it must be an epoch time in
        // milliseconds; an expiry 90,000 ms ahead gives timeLeftInMs 90,000.
        long timeLeftInMs = expireTimeInMs - System.currentTimeMillis();

        // Zero counts as expired, so an item whose expiry equals the current millisecond shows the
        // out-of-date text in red.
        if (timeLeftInMs <= 0) {
            tvTime.setText(mContext.getResources().getString(com.hb.common.R.string.cphone_out_date));
            tvTime.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_D40F0F));
        } else {
            // 剩余时间是否在7天内
            boolean isWithin7Days = timeLeftInMs <= TimeUnit.DAYS.toMillis(7);
            if (isWithin7Days) {
                // 在7天内，显示红色
                String dateStr1 = mContext.getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                // Milliseconds become whole seconds by truncation, so 90,999 ms is passed as 90.
                String dateStr2 = CountdownFormatter.format(mContext, timeLeftInMs / 1000);
                tvTime.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_D40F0F));
                tvTime.setText(dateStr1 + dateStr2);
            } else {
                // 不在7天内，显示蓝色
                String dateStr = mContext.getResources().getString(com.hb.common.R.string.cphone_remaining_time) + CountdownFormatter.format(mContext, timeLeftInMs / 1000);
                tvTime.setText(dateStr);
                tvTime.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_377EF7));
            }
        }

        if (item.isSelect()) {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }
    }

    /**
     * indexPos must be a valid index into getData(). Flipping the same index twice restores the
     * original state.
     */
    public void toggleSelect(int indexPos) {
        ContainerBean item = getData().get(indexPos);
        item.setSelect(!item.isSelect());
        notifyDataSetChanged();
    }

    /**
     * The flag is set on every item, and the full refresh then redraws every icon; on an empty
     * list only the refresh happens.
     */
    public void selectAll(boolean isSelect) {
        if (isSelect) {
            for (ContainerBean item : getData()) {
                item.setSelect(true);
            }
        } else {
            for (ContainerBean item : getData()) {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
