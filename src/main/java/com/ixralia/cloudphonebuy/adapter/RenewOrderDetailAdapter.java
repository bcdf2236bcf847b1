/*
 * Binds GetOrderDetailItem entries into adapter_renew_order_detail rows for a renewal order. Each
 * row shows the product name with an optional level icon, the container alias, a hardware summary,
 * and two HTML-colored lines for the renewal period and the amount. The level icon and the period
 * unit text come from OrderFormatter.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.ExtensionBean;
import com.hb.common.cloudphonebuy.GetOrderDetailItem;
import com.ixralia.cloudphonebuy.R;

import util.OrderFormatter;

public class RenewOrderDetailAdapter extends BaseQuickAdapter<GetOrderDetailItem, BaseViewHolder> {

    public RenewOrderDetailAdapter() {
        super(R.layout.adapter_renew_order_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetOrderDetailItem item) {
        TextView tvOldName = holder.findView(R.id.tvOldName);
        Drawable levelDrawable = OrderFormatter.getLevelDrawable(item.getLevel());
        String itemProductName = item.getItemProductName();
        tvOldName.setText(itemProductName);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to the
        // intrinsic size first. The else branch removes any icon a recycled row still shows.
        if (levelDrawable != null) {
            levelDrawable.setBounds(0, 0, levelDrawable.getIntrinsicWidth(), levelDrawable.getIntrinsicHeight());
            tvOldName.setCompoundDrawables(levelDrawable, null, null, null);
        } else {
            tvOldName.setCompoundDrawables(null, null, null, null);
        }
        String ctrAlias = "id:" + item.getCtrAlias();
        holder.setText(R.id.tvOldId, ctrAlias);

        String template = getContext().getString(R.string.adapter_order_phone_hardware_info);
        ExtensionBean extensionBean = item.getExtensionInfo();
        // With no extension info the description is emptied rather than left from a previous row.
        // Otherwise cpu, ram and storage, each turned to text, fill the template in that order.
        if (extensionBean!=null) {
            String cpu = extensionBean.getCpu()+"";
            String ram = extensionBean.getRam()+"";
            String storage = extensionBean.getStorage()+"";
            String text = String.format(template, cpu, ram, storage);
            holder.setText(R.id.tvOldDesc, text);
        } else {
            holder.setText(R.id.tvOldDesc, "");
        }


        String left_title = getContext().getString(R.string.renew_time_order_detail_left_title);
        String fontColor7C7C7C = "<font color='#7C7C7C'>";
        String fontColor377EF7 = "<font color='#377EF7'>";
        String unitText = OrderFormatter.getUnitSuffix(item.getUnit());
        // Html.fromHtml turns the font tags into colored spans: the title in one color, then a
        // space, then the period and its unit suffix in another. For example, period 3 gives the
        // title followed by "3" and the suffix OrderFormatter returns for item.getUnit().
        String rightText =  fontColor7C7C7C + left_title +"</font>"+" "+fontColor377EF7 + item.getPeriod()+unitText+ "</font>";
        TextView tvRenewTime = holder.findView(R.id.renewTime);
        tvRenewTime.setText(Html.fromHtml(rightText));

        String left_amount_title = getContext().getString(R.string.renew_amount_order_detail_left_title);
        String fontColorDE2626 = "<font color='#DE2626'>";
        // The amount line uses the same two-color pattern, with the currency symbol, a space and
        // getPayAmountYuan as the colored value.
        String rightAmountText = fontColor7C7C7C + left_amount_title +"</font>"+" "+fontColorDE2626 +item.getCurrencySymbol()+" "+ item.getPayAmountYuan()+ "</font>";
        TextView tvAmount = holder.findView(R.id.tvAmount);
        tvAmount.setText(Html.fromHtml(rightAmountText));
    }
}
