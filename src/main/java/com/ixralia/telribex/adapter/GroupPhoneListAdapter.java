/*
 * Shows a read-only list of containers. Each row has a badge picked from the item's level, the
 * remark, the alias after an ID label, and the time remaining until expiry. All values come from
 * the bound item and from the clock at bind time. There is no selection state, and nothing here
 * changes item flags.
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

public class GroupPhoneListAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public GroupPhoneListAdapter() {
        super(R.layout.item_group_phone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerBean item) {
        Context mContext = helper.itemView.getContext();

        // getView is used here rather than findView, so each of these four ids is expected in the
        // row layout.
        ImageView ivVip = helper.getView(R.id.iv_vip);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_id = helper.getView(R.id.tv_id);
        TextView tv_time = helper.getView(R.id.tv_time);

        int vipLevel = item.getLevel();
        // Levels 1 to 5 each map to a badge. Any other level clears the image.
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
                // Clearing the drawable matters because rows are recycled: without it, a row
                // reused from a level 3 item would keep that item's badge.
                ivVip.setImageDrawable(null);
                break;
        }

        tv_name.setText(item.getCtrRemark());
        tv_id.setText("ID：" + item.getCtrAlias());

        long expireTimeInMs = item.getExpire();
        // Remaining time is measured in milliseconds from now. An expiry exactly 7 days ahead
        // (604,800,000 ms) still takes the red branch below, because that comparison is inclusive.
        long timeLeftInMs = expireTimeInMs - System.currentTimeMillis();

        if (timeLeftInMs <= 0) {
            tv_time.setText(mContext.getResources().getString(com.hb.common.R.string.cphone_out_date));
            tv_time.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_D40F0F));
        } else {
            // 剩余时间是否在7天内
            boolean isWithin7Days = timeLeftInMs <= TimeUnit.DAYS.toMillis(7);
            if (isWithin7Days) {
                // 在7天内，显示红色
                String dateStr1 = mContext.getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                // Seconds are passed after truncation, so 1,999 ms left becomes 1, and 500 ms left
                // is still treated as not expired but passes 0.
                String dateStr2 = CountdownFormatter.format(mContext, timeLeftInMs / 1000);
                tv_time.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_D40F0F));
                tv_time.setText(dateStr1 + dateStr2);
            } else {
                // 不在7天内，显示蓝色
                String dateStr = mContext.getResources().getString(com.hb.common.R.string.cphone_remaining_time) + CountdownFormatter.format(mContext, timeLeftInMs / 1000);
                tv_time.setText(dateStr);
                tv_time.setTextColor(mContext.getResources().getColor(com.hb.common.R.color.color_377EF7));
            }
        }
    }
}
