/*
 * Renders a paged order list in which each PageOrderBean's item type picks its layout and its
 * order status decides which action buttons show. convert fills the number, title, amounts and
 * status and wires the buttons, whose clicks go through onPayClick, onAgainClick and onCancelClick
 * into one OnOrderActionListener set by the host. The listener receives an action code (1 buy
 * again, 2 cancel, 3 pay), the order's position from getItemPosition, and the order. Implementing
 * LoadMoreModule lets the library attach its load-more support to this adapter.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.ExtensionBean;
import com.hb.common.cloudphonebuy.PageOrderBean;
import com.ixralia.cloudphonebuy.R;

import toast.ToastUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import util.OrderFormatter;
import util.DebouncedClickListener;

public class OrderListAdapter extends BaseMultiItemQuickAdapter<PageOrderBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Receives every button action; when null the click handlers do nothing.
     */
    public OnOrderActionListener actionListener;


    /**
     * Type 11 uses the order list layout, types 12, 17, 31 and 61 share the renewal layout, and
     * type 0 uses the batch renewal layout; any other item type has no registered layout.
     */
    public OrderListAdapter() {
        addItemType(11, R.layout.adapter_order_list);
        addItemType(12, R.layout.adapter_order_phone_renew);
        addItemType(17, R.layout.adapter_order_phone_renew);
        addItemType(31, R.layout.adapter_order_phone_renew);
        addItemType(61, R.layout.adapter_order_phone_renew);
        addItemType(0, R.layout.adapter_batch_renew_order_list);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PageOrderBean orderListBean) {
        TextView tvOrderNum = holder.findView(R.id.tvOrderNum);

        tvOrderNum.setText(orderListBean.getOrderNo());
        // The listener is rebuilt on each bind so it captures the order currently shown in this
        // holder.
        tvOrderNum.setOnClickListener(new DebouncedClickListener(v -> copyOrderNo(orderListBean, v)));


        //续费那里判断下是续费还是批量续费
        TextView tvVipName = holder.findView(R.id.tvVipName);
        // Types 12 and 17 use the batch string when num is above 1 (num 3 gives the _batch text)
        // and the single string otherwise; 31 and 61 use fixed strings; 0 and 11 join skuName, a
        // space, the period and OrderFormatter's unit suffix, so skuName "A" with period 3 gives
        // "A 3" plus that suffix. Other types leave the text untouched.
        switch (orderListBean.getItemType()) {
            case 17:
                if (orderListBean.getNum() > 1) {
                    tvVipName.setText(getContext().getString(R.string.cphonebuy_phone_update_batch));
                } else {
                    tvVipName.setText(getContext().getString(R.string.cphonebuy_phone_update));
                }
                break;
            case 12:
                if (orderListBean.getNum() > 1) {
                    tvVipName.setText(getContext().getString(R.string.cphonebuy_phone_renew_batch));
                } else {
                    tvVipName.setText(getContext().getString(R.string.cphonebuy_phone_renew));
                }
                break;
            case 31:
                tvVipName.setText(getContext().getString(R.string.cphone_one_click_purchase));
                break;
            case 61:
                tvVipName.setText(getContext().getString(R.string.cloud_disk_expansion));
                break;
            case 0:
            case 11:
                tvVipName.setText(orderListBean.getSkuName() + " " + orderListBean.getPeriod() + OrderFormatter.getUnitSuffix(orderListBean.getUnit()));
                break;
            default:
                break;
        }
        // Hardware details and the level icon apply only when the view type at the order's data
        // position is 11.
        if (getItemViewType(getItemPosition(orderListBean)) == 11) {
            String string = getContext().getString(R.string.order_phone_hardware_info);
            ExtensionBean extensionInfo = orderListBean.getExtensionInfo();
            if (extensionInfo != null) {
                // The format string receives cpu, ram and storage in that order, each turned into
                // text; without extension info only the product name and a trailing space are
                // shown.
                String format = String.format(string, extensionInfo.getCpu() + "", extensionInfo.getRam() + "", extensionInfo.getStorage() + "");
                holder.setText(R.id.tvDeviceInfo, orderListBean.getItemProductName() + " " + format);
            } else {
                holder.setText(R.id.tvDeviceInfo, orderListBean.getItemProductName() + " ");
            }


            //等级图标
            if (!TextUtils.isEmpty(orderListBean.getLevel())) {
                // The level must hold a decimal integer, since Integer.parseInt throws
                // NumberFormatException on anything else.
                Drawable levelImge = OrderFormatter.getLevelDrawable(Integer.parseInt(orderListBean.getLevel()));
                // setCompoundDrawables draws with the bounds the drawable already has, so the
                // intrinsic size is set first or the icon would have no area.
                levelImge.setBounds(0, 0, levelImge.getIntrinsicWidth(), levelImge.getIntrinsicHeight());
                tvVipName.setCompoundDrawables(levelImge, null, null, null);
                tvVipName.setCompoundDrawablePadding(15);
            } else {
                // Clearing keeps a recycled row from showing the previous order's level icon.
                tvVipName.setCompoundDrawables(null, null, null, null);
            }
        }
        holder.setText(R.id.tvAmount, orderListBean.getCurrencyName() + " " + orderListBean.getPayAmountYuan());
        holder.setText(R.id.tvNumber, "x" + orderListBean.getNum());
        holder.setText(R.id.tvRealAmount, orderListBean.getCurrencyName() + " " + orderListBean.getPayAmountYuan());

        String discountAmount = getContext().getString(R.string.discount_amount);
        holder.setText(R.id.tvDiscountAmount, String.format(discountAmount, orderListBean.getCurrencyName()
                + " " + orderListBean.getDiscountAmount()));
        TextView tvAgain = holder.findView(R.id.tvAgain);
        TextView tvCancel = holder.findView(R.id.tvCancel);
        TextView tvToPay = holder.findView(R.id.tvToPay);
        // Buy again is hidden at status 1 and for type 17; cancel and pay appear only at status 1,
        // and setting both ways keeps recycled rows correct.
        tvAgain.setVisibility((orderListBean.getOrderStatus() == 1 || orderListBean.getItemType() == 17) ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(orderListBean.getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
        tvToPay.setVisibility(orderListBean.getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
        TextView tvStatus = holder.findView(R.id.tvStatus);
        // Statuses 1 to 4 each set their own label and color; any other status sets only the color
        // and leaves the label text unchanged.
        switch (orderListBean.getOrderStatus()) {
            case 1:
                tvStatus.setText(getContext().getString(R.string.waiting_for_payment));
                tvStatus.setTextColor(Color.parseColor("#18A234"));
                break;
            case 2:
                tvStatus.setText(getContext().getString(R.string.completed));
                tvStatus.setTextColor(Color.parseColor("#377EF7"));
                break;
            case 3:
                tvStatus.setText(getContext().getString(R.string.transaction_failed));
                tvStatus.setTextColor(Color.parseColor("#D40F0F"));
                break;
            case 4:
                tvStatus.setText(getContext().getString(R.string.cancelled));
                tvStatus.setTextColor(Color.parseColor("#377EF7"));
                break;
            default:
                tvStatus.setTextColor(Color.parseColor("#377EF7"));
                break;
        }
        //再次购买
        tvAgain.setOnClickListener(new DebouncedClickListener(v -> onAgainClick(orderListBean, v)));
        //取消支付
        tvCancel.setOnClickListener(new DebouncedClickListener(v -> onCancelClick(orderListBean, v)));
        //去支付
        tvToPay.setOnClickListener(new DebouncedClickListener(v -> onPayClick(orderListBean, v)));
    }

    /**
     * 复制订单编号点击事件
     */
    public final void copyOrderNo(PageOrderBean item, View view) {
        // Places the order number on the system clipboard as a plain-text clip labelled "label",
        // replacing the current primary clip, then shows a confirmation toast.
        ClipboardManager cipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("label", item.getOrderNo());
        cipboardManager.setPrimaryClip(mClipData);
        ToastUtils.show(getContext().getString(R.string.the_order_number_has_been_copied));
    }

    /**
     * 去支付点击事件
     */
    public final void onPayClick(PageOrderBean order, View view) {
        // Reads the field into a local once so the null check and the call use the same listener;
        // action code 3 means pay.
        OnOrderActionListener actionListener = this.actionListener;
        if (actionListener != null) {
            actionListener.onAction(3, getItemPosition(order), order);
        }
    }

    /**
     * Forwards a buy-again click as action code 1, or does nothing without a listener.
     */
    public final void onAgainClick(PageOrderBean order, View view) {
        OnOrderActionListener actionListener = this.actionListener;
        if (actionListener != null) {
            actionListener.onAction(1, getItemPosition(order), order);
        }
    }

    /**
     * Forwards a cancel click as action code 2; the position is looked up at click time, so it
     * reflects the list as it is then.
     */
    public final void onCancelClick(PageOrderBean order, View view) {
        OnOrderActionListener actionListener = this.actionListener;
        if (actionListener != null) {
            actionListener.onAction(2, getItemPosition(order), order);
        }
    }

    public void setActionListener(OnOrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * actionType is 1, 2 or 3 as sent by the click handlers.
     */
    public interface OnOrderActionListener {
        void onAction(int actionType, int position, PageOrderBean order);
    }
}
