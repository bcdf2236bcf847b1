/*
 * Binds each ContainerBean to an item_phone_accredited row showing the remark, an alias ID, a VIP
 * badge and a colored remaining-time text. Taps on the row's delete icon are reported to an
 * OnDeleteListener. That listener is held in a field that setDeleteListener fills and each click
 * reads at the moment of the tap, so it can be set before or after rows are bound. The badge and
 * time rules match those in MemberPhoneAdapter.
 */
package com.ixralia.mine.member.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.mine.R;

import util.CountdownFormatter;
import util.DebouncedClickListener;

public class PhoneAccreditedAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    /**
     * Public and may be null; while it is null, delete taps do nothing.
     */
    public OnDeleteListener deleteListener;

    public PhoneAccreditedAdapter() {
        super(R.layout.item_phone_accredited);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean containerBean) {

        Context context = holder.itemView.getContext();
        ImageView iv_vip = holder.getView(R.id.iv_vip);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_id = holder.getView(R.id.tv_id);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // A new click handler is set on every bind and replaces the one left from the row's
        // previous item, so it reports the item this row shows now. The handler is wrapped in a
        // DebouncedClickListener.
        iv_delete.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read into a local once, so the null check and the call use the same
                // reference.
                OnDeleteListener listener = deleteListener;
                if (listener != null) {
                    listener.onDelete(containerBean);
                }
            }
        }));
        tv_name.setText(containerBean.getCtrRemark());
        tv_id.setText("ID：" + containerBean.getCtrAlias());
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
        // Expiry in epoch milliseconds minus the current time. A result of zero or less shows the
        // out-of-date text in red.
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

    public interface OnDeleteListener {
        void onDelete(ContainerBean item);
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }
}
