/*
 * Binds each ContainerBean to one row of the item_screen_phone layout, showing a name, an
 * alias-based ID, a remaining-time label and a level badge. The base adapter calls convert for
 * each row it shows. Every time branch sets both text and colour, and the badge switch either sets
 * or clears the image, so a reused row never keeps an earlier item's values.
 */
package com.ixralia.castscreen.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.castscreen.R;

import util.CountdownFormatter;

public class ScreenPhoneAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    /**
     * The base adapter inflates this layout id for each new row.
     */
    public ScreenPhoneAdapter() {
        super(R.layout.item_screen_phone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean containerBean) {
        Context context = holder.itemView.getContext();

        ImageView ivVip = holder.getView(R.id.iv_vip);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvId = holder.getView(R.id.tv_id);
        TextView tvTime = holder.getView(R.id.tv_time);

        tvName.setText(containerBean.getCtrRemark());
        tvId.setText("ID：" + containerBean.getCtrAlias());

        // getExpire is compared against the wall clock in milliseconds, so the label reflects the
        // moment the row is bound and only changes when it is bound again.
        long remaining = containerBean.getExpire() - System.currentTimeMillis();

        // Zero or negative means expired, so a row bound exactly at its expiry time already shows
        // the out-of-date text.
        if (remaining <= 0) {
            tvTime.setText(context.getResources().getString(com.hb.common.R.string.cphone_out_date));
            tvTime.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));
        } else if (remaining <= 7 * 24 * 60 * 60 * 1000) {
            // Less than a week left: shown in red
            String form = context.getResources().getString(R.string.castscreen_remaining_time);
            // The week bound works out to 7*24*60*60*1000 = 604,800,000 ms, so a row with exactly
            // that much left still lands in this red branch. Dividing by 1000 hands the formatter
            // whole seconds: 90,061,000 ms becomes 90,061.
            String str = CountdownFormatter.formatRemaining(context, remaining / 1000);
            tvTime.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));
            tvTime.setText(form + str);
        } else {
            // More than a week left builds the same label text as the branch above, but it is
            // coloured with the other resource.
            tvTime.setText(context.getResources().getString(R.string.castscreen_remaining_time) +
                    CountdownFormatter.formatRemaining(context, remaining / 1000));
            tvTime.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_377EF7));
        }

        // Only levels 1 to 5 set a badge. Any other level clears the image, so ivVip shows no
        // badge.
        switch (containerBean.getLevel()) {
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
                ivVip.setImageDrawable(null);
                break;
        }

    }

}
