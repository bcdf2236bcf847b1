/*
 * Binds SkuResourceListBean entries into item_select_upgrade rows for choosing a SKU, showing
 * selection styling, a version tip, a level icon, the SKU name, and CPU, RAM and storage.
 * Selection is held in each bean's select flag and set by selectItem, which rebinds the whole
 * list. The tip depends on row position, so the first item in the data is always labeled as the
 * current version.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.ixralia.cloudphonebuy.R;

public class SelectUpgradeAdapter extends BaseQuickAdapter<SkuResourceListBean, BaseViewHolder> {

    public SelectUpgradeAdapter() {
        super(R.layout.item_select_upgrade);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SkuResourceListBean item) {
        Context context = holder.itemView.getContext();
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        TextView tv_yes = holder.getView(R.id.tv_yes);
        ImageView iv_vip = holder.getView(R.id.iv_vip);
        TextView tv_sku_name = holder.getView(R.id.tv_sku_name);
        TextView tv_tip = holder.getView(R.id.tv_tip);
        TextView tv_run_cpu = holder.getView(R.id.tv_run_cpu);
        TextView tv_run_ram = holder.getView(R.id.tv_run_ram);
        TextView tv_run_rom = holder.getView(R.id.tv_run_rom);

        // INVISIBLE rather than GONE keeps tv_yes's space, so selecting a row does not shift the
        // rest of its layout.
        if (item.isSelect()) {
            ll_item.setBackgroundResource(R.drawable.shape_fffaf3_833e0f_stroke_radius_6);
            tv_yes.setVisibility(View.VISIBLE);
        } else {
            ll_item.setBackgroundResource(com.hb.common.R.drawable.bg_radius_6dp_stroke_dedee8);
            tv_yes.setVisibility(View.INVISIBLE);
        }

        // Only layout position 0 gets the current-version text and colors; every other position is
        // labeled as an upgrade, whatever the item holds.
        if (holder.getLayoutPosition() == 0) {
            tv_tip.setText(context.getResources().getString(R.string.cphonebuy_current_version));
            tv_tip.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_878787));
            tv_tip.setBackgroundResource(R.drawable.bg_radius_10dp_eeeeee);
        } else {
            tv_tip.setText(context.getResources().getString(R.string.cphonebuy_upgrade));
            tv_tip.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_377EF7));
            tv_tip.setBackgroundResource(R.drawable.bg_radius_10dp_e5efff);
        }
        // Levels 1 to 5 each have an icon; any other level clears the image so a recycled row does
        // not keep the previous item's icon.
        switch (item.getLevel()){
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
        tv_sku_name.setText(item.getSkuName());
        // When extensions exist, the CPU count is followed by the cphonebuy_core string, and RAM
        // and storage each get a "G" suffix. For example, ram 8 and storage 64 show "8G" and
        // "64G".
        if (item.getExtensions() != null){
            tv_run_cpu.setText(item.getExtensions().getCpu()+context.getResources().getString(R.string.cphonebuy_core));
            tv_run_ram.setText(item.getExtensions().getRam()+"G");
            tv_run_rom.setText(item.getExtensions().getStorage()+"G");
        }

    }


    /**
     * Sets select only on the item at index and clears it on every other item; an index outside
     * the list clears all of them. Every row is then refreshed.
     */
    public void selectItem(int index) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == index) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
