/*
 * Binds each ContainerBean to an item_member_phone row: the remark goes into the name, the level
 * picks a VIP badge, and the expiry time sets the remaining-time text and its color. All of the
 * work happens in convert, which the base adapter calls for each row it binds or rebinds. Because
 * rows are recycled, every call has to set every view in full.
 */
package com.ixralia.mine.member.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.mine.R;

import util.CountdownFormatter;

public class MemberPhoneAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public MemberPhoneAdapter() {
        super(R.layout.item_member_phone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean containerBean) {
        Context context = holder.itemView.getContext();
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_time = holder.findView(R.id.tv_time);
        ImageView iv_vip = holder.findView(R.id.iv_vip);
        tv_name.setText(containerBean.getCtrRemark());
        // Only levels 1 to 5 set an icon. Any other level clears the image the recycled view
        // already holds.
        switch (containerBean.getLevel()) {
            case 1:
                iv_vip.setImageResource(com.hb.common.R.drawable.ic_vip);
                break;
            case 2:
                iv_vip.setImageResource(com.hb.common.R.drawable.ic_gvip);
                break;
            case 3:
                iv_vip.setImageResource(com.hb.common.R.drawable.ic_kvip);
                break;
            case 4:
                iv_vip.setImageResource(com.hb.common.R.drawable.ic_xvip);
                break;
            case 5:
                iv_vip.setImageResource(com.hb.common.R.drawable.ic_cvip);
                break;
            default:
                iv_vip.setImageDrawable(null);
                break;
        }
        // Milliseconds left until expiry, found by subtracting the current clock from getExpire,
        // so getExpire must be in epoch milliseconds. It is computed once per bind. A result of
        // zero or less means the item has expired.
        long time = containerBean.getExpire() - System.currentTimeMillis();
        if (time <= 0) {
            tv_time.setText(context.getResources().getString(com.hb.common.R.string.cphone_out_date));
            tv_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));
        } else {
            // 小于一周时，字体是红色、其余是蓝色
            if (time <= 7 * 24 * 60 * 60 * 1000) {
                String str = context.getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                String str1 = CountdownFormatter.format(context, time / 1000);
                tv_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));
                tv_time.setText(str + str1);

            } else {
                tv_time.setText(context.getResources().getString(com.hb.common.R.string.cphone_remaining_time) + CountdownFormatter.format(context, time / 1000));
                tv_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_377EF7));
            }
        }
    }
}
