/*
 * Binds search-result rows of containers that can be picked. Each row shows the remark, a badge
 * for levels 1 to 5, a check icon from the item's select flag, and the time left before expiry.
 * toggleSelect inverts one item's flag and then refreshes the whole list. That refresh runs
 * convert again, so the icon and the countdown are redrawn from current data. The clock is read
 * only in convert, so the countdown stays fixed between rebinds.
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

public class PhoneSelectSearchAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    public PhoneSelectSearchAdapter() {
        super(R.layout.item_phone_select_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerBean item) {
        Context mContext = helper.itemView.getContext();

        TextView tvName = helper.findView(R.id.tv_name);
        TextView tvTime = helper.findView(R.id.tv_time);
        ImageView ivSelect = helper.findView(R.id.iv_select);
        // All four views are looked up on every bind, and each must exist in the row layout for
        // the setters below to work.
        ImageView ivVip = helper.findView(R.id.iv_vip);

        tvName.setText(item.getCtrRemark());
        int vipLevel = item.getLevel();
        // Only levels 1 to 5 set a badge. For any other value the badge image is cleared.
        switch (vipLevel) {
            case 1:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_vip);
                break;
            case 2:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_gvip);
                break;
            case 3:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_kvip);
                break;
            case 4:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_xvip);
                break;
            case 5:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_cvip);
                break;
            default:
                // A null drawable empties a recycled view that earlier showed another item's
                // badge.
                ivVip.setImageDrawable(null);
                break;
        }

        if (item.isSelect()) {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }

        long expireTimeInMs = item.getExpire();
        long timeLeftInMs = expireTimeInMs - System.currentTimeMillis();

        // An expiry 2,000 ms in the past gives -2,000 here and the out-of-date text; an expiry of
        // exactly now gives 0 and the same result.
        if (timeLeftInMs <= 0) {
            tvTime.setText(mContext.getResources().getString(com.hb.common.R.string.cphone_out_date));
            tvTime.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_D40F0F));
        } else {
            // 剩余时间是否在7天内
            boolean isWithin7Days = timeLeftInMs <= TimeUnit.DAYS.toMillis(7);
            if (isWithin7Days) {
                // 在7天内，显示红色
                String dateStr1 = mContext.getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                // Integer division drops the remainder, so 3,600,500 ms becomes 3,600 seconds.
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
     * indexPos must index into getData(). Calling this twice on the same index returns the item to
     * its earlier state.
     */
    public void toggleSelect(int indexPos) {
        ContainerBean item = getData().get(indexPos);
        item.setSelect(!item.isSelect());
        notifyDataSetChanged();
    }
}
