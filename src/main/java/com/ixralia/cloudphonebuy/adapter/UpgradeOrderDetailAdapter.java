/*
 * Binds GetOrderDetailItem entries into adapter_upgrade_order_detail rows that show an upgrade as
 * an old part and a new part. sReplaceProductName fills both name views from the item's level and
 * product name. getExtension fills the descriptions from the current and the target extension
 * info. The new part also shows the price difference.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.ExtensionBean;
import com.hb.common.cloudphonebuy.GetOrderDetailItem;
import com.ixralia.cloudphonebuy.R;

import util.OrderFormatter;

public class UpgradeOrderDetailAdapter extends BaseQuickAdapter<GetOrderDetailItem, BaseViewHolder> {

    public UpgradeOrderDetailAdapter() {
        super(R.layout.adapter_upgrade_order_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetOrderDetailItem item) {

        TextView tvOldName = holder.findView(R.id.tvOldName);
        sReplaceProductName(item, tvOldName);
        String ctrAlias = "id:" + item.getCtrAlias();
        holder.setText(R.id.tvOldId, ctrAlias);
        String oldText = getExtension(item.getExtensionInfo() );
        holder.setText(R.id.tvOldDesc, oldText);

        TextView tvNewName = holder.findView(R.id.tvNewName);
        sReplaceProductName(item, tvNewName);
        // The price line joins the label string, the currency symbol and getDiffPriceYuan with no
        // spaces between them.
        String price = getContext().getString(R.string.upgrade_diff_price_left)+item.getCurrencySymbol()+item.getDiffPriceYuan();
        holder.setText(R.id.tvNewPrice, price);

        String newText = getExtension(item.getTargetExtensionInfo() );
        holder.setText(R.id.tvNewDesc, newText);
    }

    /**
     * Formats cpu, ram and storage as text into the shared hardware template in that order. Null
     * extension info gives "", so the view is cleared.
     */
    public final String getExtension(ExtensionBean extensionBean){
        String template = getContext().getString(R.string.adapter_order_phone_hardware_info);
        if (extensionBean != null) {
            String cpu = extensionBean.getCpu()+"";
            String ram = extensionBean.getRam()+"";
            String storage =extensionBean.getStorage()+"";
            return String.format(template, cpu, ram, storage);
        }
        return "";
    }

    public final void sReplaceProductName(GetOrderDetailItem item, TextView textView) {
        Drawable levelDrawable = OrderFormatter.getLevelDrawable(item.getLevel());
        // A level without an icon clears the one a recycled row showed.
        if (levelDrawable != null) {
            levelDrawable.setBounds(0, 0, levelDrawable.getIntrinsicWidth(), levelDrawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(levelDrawable, null, null, null);
        // setCompoundDrawablePadding takes pixels, so the 15-pixel gap between the icon and the
        // text is not scaled by screen density.
        textView.setCompoundDrawablePadding(15);
        textView.setText(item.getItemProductName());
    }
}
