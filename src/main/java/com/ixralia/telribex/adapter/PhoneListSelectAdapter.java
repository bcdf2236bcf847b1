/*
 * Renders selectable container rows showing the remark, the alias and an expiry countdown.
 * toggleSelect flips one item's select flag and refreshes the list, and convert then shows the
 * matching checkbox icon. Selection is stored on the items themselves, not in the adapter.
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

public class PhoneListSelectAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public PhoneListSelectAdapter() {
        super(R.layout.item_phone_list_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerBean item) {
        Context mContext = helper.itemView.getContext();

        TextView tvName = helper.findView(R.id.tv_name);
        TextView tvTime = helper.findView(R.id.tv_time);
        TextView tvId = helper.findView(R.id.tv_id);
        ImageView ivSelect = helper.findView(R.id.iv_select);

        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // check state.
        if (item.isSelect()) {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }

        tvName.setText(item.getCtrRemark());
        tvId.setText("ID：" + item.getCtrAlias());

        long expireTimeInMs = item.getExpire();
        // Expiry and now are both epoch milliseconds. The countdown is fixed at bind time and
        // moves only when the row is bound again.
        long timeLeftInMs = expireTimeInMs - System.currentTimeMillis();

        // An expiry equal to now or in the past shows the out-of-date text in red, the same red
        // used for the near-expiry case.
        if (timeLeftInMs <= 0) {
            tvTime.setText(mContext.getResources().getString(com.hb.common.R.string.cphone_out_date));
            tvTime.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_D40F0F));
        } else {
            // 剩余时间是否在7天内
            boolean isWithin7Days = timeLeftInMs <= TimeUnit.DAYS.toMillis(7);
            if (isWithin7Days) {
                // 在7天内，显示红色
                String dateStr1 = mContext.getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                // Truncating division: 3,600,500 ms left is passed as 3,600 seconds.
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
    }

    /**
     * Flips one flag but rebinds every row, because notifyDataSetChanged redraws the whole list.
     */
    public void toggleSelect(int indexPos) {
        ContainerBean item = getData().get(indexPos);
        item.setSelect(!item.isSelect());
        notifyDataSetChanged();
    }
}
