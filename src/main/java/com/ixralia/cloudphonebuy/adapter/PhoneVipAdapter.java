/*
 * Binds each ContainerPackageVoItem to an item_phone_vip row showing the package name, price,
 * struck-through original price, per-period price and a tag. convert first paints every row in one
 * default color set. Then, only for a selected item whose level is 1 to 5, it overwrites the
 * backgrounds and text colors with that level's set. Selection lives in each item's own selected
 * flag: selectItem sets it for one position and rebinds the whole list. getPeriodUnitName turns
 * the item's period unit code into the text shown after the per-period price.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import com.ixralia.cloudphonebuy.R;

public class PhoneVipAdapter extends BaseQuickAdapter<ContainerPackageVoItem, BaseViewHolder> {

    /**
     * All rows share the single item_phone_vip layout; BaseQuickAdapter inflates it and calls
     * convert for each position.
     */
    public PhoneVipAdapter() {
        super(R.layout.item_phone_vip);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerPackageVoItem item) {
        // The row view's context is used for every color lookup below.
        Context context = holder.itemView.getContext();
        LinearLayout ll_item = holder.findView(R.id.ll_item);
        LinearLayout ll_item_bottom = holder.findView(R.id.ll_item_bottom);
        TextView tv_money_type = holder.findView(R.id.tv_money_type);
        TextView tv_price = holder.findView(R.id.tv_price);
        TextView tv_original_price_type = holder.findView(R.id.tv_original_price_type);
        TextView tv_original_price = holder.findView(R.id.tv_original_price);
        TextView tv_approach = holder.findView(R.id.tv_approach);
        TextView tv_price_day = holder.findView(R.id.tv_price_day);
        TextView tv_price_day_unit = holder.findView(R.id.tv_price_day_unit);
        // OR-ing in the strike-through flag keeps the other paint flags, so binding a recycled row
        // again leaves the same flags.
        tv_original_price_type.setPaintFlags(tv_original_price_type.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //默认都是普通的背景
        ll_item.setBackgroundResource(R.drawable.bg_radius_9dp_fff8e9);
        ll_item_bottom.setBackgroundResource(R.drawable.bg_radius_bottom_9dp_fff0df);
        tv_money_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_E7A04A));
        tv_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_E7A04A));
        tv_original_price_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_FDB98D));
        tv_original_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_FDB98D));
        tv_approach.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
        tv_price_day.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
        tv_price_day_unit.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));

        holder.setText(R.id.tvName, item.getPackageName() + "");

        tv_money_type.setText(item.getCurrencySymbol());
        // The price is turned into text by string concatenation, so it shows in its String.valueOf
        // form next to the symbol in tv_money_type.
        tv_price.setText(item.getPackagePrice() + "");
        // The original price is set as one string with the symbol first, so a symbol "¥" and an
        // original price of 30 give "¥30". tv_original_price_type gets only its strike-through and
        // colors here, not its text.
        holder.setText(R.id.tv_original_price, item.getCurrencySymbol()  + item.getOriginalPrice());
        holder.setText(R.id.tv_price_day, "" + item.getDiscountPrice());
        // The cphonebuy_yuan_day string is used as a format template and receives the unit name
        // from getPeriodUnitName. For periodUnit 3 the argument is the day string. For a code
        // outside 1 to 6 it is an empty string, so the template still formats.
        holder.setText(R.id.tv_price_day_unit, String.format(getContext().getString(R.string.cphonebuy_yuan_day), getPeriodUnitName(item.getPeriodUnit())));
        holder.setText(R.id.tvTag, item.getTag());
        LinearLayout ll_tag = holder.findView(R.id.tagLayout);
        // The tag strip chooses between two backgrounds by selection alone, whatever the level.
        if (item.isSelected()) {
            ll_tag.setBackgroundResource(R.drawable.bg_radius_top_9dp_ffd183_ffa102);
        } else {
            ll_tag.setBackgroundResource(R.drawable.bg_radius_top_9dp_ff8179_ff0f1f);
        }

        // The level picks a highlight set only when the item is selected; the unselected case
        // needs no code because the defaults set above already hold. A level outside 1 to 5
        // matches no case and keeps the defaults even when selected.
        switch (item.getLevel()) {
            // Levels 1 and 2 share the bottom background, the original-price color and the color
            // of tv_approach and the per-period texts, which is the same as the default. They
            // differ only in the outer stroke shape and the main price color.
            case 1:
                if (item.isSelected()) {
                    ll_item.setBackgroundResource(R.drawable.shape_ffcc9d_ffedd2_stroke_radius_9);
                    ll_item_bottom.setBackgroundResource(R.drawable.bg_radius_bottom_9dp_e2945f);
                    tv_money_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_E06D4D));
                    tv_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_E06D4D));
                    tv_original_price_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D9BAA5));
                    tv_original_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D9BAA5));
                    tv_approach.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
                    tv_price_day.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
                    tv_price_day_unit.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
                }
                break;
            case 2:
                if (item.isSelected()) {
                    ll_item.setBackgroundResource(R.drawable.shape_fcd4aa_fff9ea_stroke_radius_9);
                    ll_item_bottom.setBackgroundResource(R.drawable.bg_radius_bottom_9dp_e2945f);
                    tv_money_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_833E0F));
                    tv_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_833E0F));
                    tv_original_price_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D9BAA5));
                    tv_original_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D9BAA5));
                    tv_approach.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
                    tv_price_day.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
                    tv_price_day_unit.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B05A20));
                }
                break;
            // Levels 3 to 5 each use one color for the symbol, the price, tv_approach and both
            // per-period texts, with a separate color for the struck-through original price.
            case 3:
                if (item.isSelected()) {
                    ll_item.setBackgroundResource(R.drawable.shape_ffe4e5_fff2f2_stroke_radius_9);
                    ll_item_bottom.setBackgroundResource(R.drawable.bg_radius_bottom_9dp_ff5f70);
                    tv_money_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                    tv_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                    tv_original_price_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_F6B6C4));
                    tv_original_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_F6B6C4));
                    tv_approach.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                    tv_price_day.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                    tv_price_day_unit.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                }
                break;
            case 4:
                if (item.isSelected()) {
                    ll_item.setBackgroundResource(R.drawable.shape_ece6ff_f3f0ff_stroke_radius_9);
                    ll_item_bottom.setBackgroundResource(R.drawable.bg_radius_bottom_9dp_6550e1);
                    tv_money_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_6550E1));
                    tv_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_6550E1));
                    tv_original_price_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B7AEEB));
                    tv_original_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_B7AEEB));
                    tv_approach.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_6550E1));
                    tv_price_day.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_6550E1));
                    tv_price_day_unit.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_6550E1));
                }
                break;
            case 5:
                if (item.isSelected()) {
                    ll_item.setBackgroundResource(R.drawable.shape_cbe2f6_eef7ff_stroke_radius_9);
                    ll_item_bottom.setBackgroundResource(R.drawable.bg_radius_bottom_9dp_3280d9);
                    tv_money_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_317FDA));
                    tv_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_317FDA));
                    tv_original_price_type.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_A7C8E4));
                    tv_original_price.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_A7C8E4));
                    tv_approach.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_317FDA));
                    tv_price_day.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_317FDA));
                    tv_price_day_unit.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_317FDA));
                }
                break;

        }
    }

    /**
     * 获取周期单位
     * 周期单位 1-分钟 2-小时 3-天 4-月 5年 6次数
     */
    public final String getPeriodUnitName(int periodUnit) {
        // Each code from 1 to 6 maps to one string resource from the common module, read through
        // the adapter's context. Any other code, including 0 or a negative one, gives "", so the
        // caller's format gets an empty unit instead of a missing argument.
        String periodUnitName;
        switch (periodUnit) {
            case 1:
                periodUnitName = getContext().getString(com.hb.common.R.string.minute);
                break;
            case 2:
                periodUnitName = getContext().getString(com.hb.common.R.string.hour);
                break;
            case 3:
                periodUnitName = getContext().getString(com.hb.common.R.string.day);
                break;
            case 4:
                periodUnitName = getContext().getString(com.hb.common.R.string.month);
                break;
            case 5:
                periodUnitName = getContext().getString(com.hb.common.R.string.year);
                break;
            case 6:
                periodUnitName = getContext().getString(com.hb.common.R.string.number_of_times);
                break;
            default:
                periodUnitName = "";
                break;
        }
        return periodUnitName;
    }

    /**
     * Sets the flag only on the item at index and clears it on all others, so after the call at
     * most one item is selected. An index below 0 or at least the list size clears every item. For
     * example, three items and index 1 leave the flags false, true, false.
     */
    public void selectItem(int index) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == index) {
                getData().get(i).setSelected(true);
            } else {
                getData().get(i).setSelected(false);
            }
        }
        // The full refresh is used because the previously selected position is not tracked, so
        // both the old and the new row must be rebound by convert.
        notifyDataSetChanged();
    }
}
