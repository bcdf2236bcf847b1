/*
 * Renders purchasable expansion SKUs as selectable cards. A selected item gets an outlined
 * background and a visible selected marker; the others get a plain background with the marker
 * gone. Name and price text come straight from the item.
 */
package com.ixralia.mine.cloud_drive.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.ContainerSkuListItem;
import com.ixralia.mine.R;

public class ExpansionPackageAdapter extends BaseQuickAdapter<ContainerSkuListItem, BaseViewHolder> {

    public ExpansionPackageAdapter() {
        super(R.layout.adapter_expansion_package);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerSkuListItem containerSkuListItem) {
        ConstraintLayout bgLayout = holder.findView(R.id.bgLayout);
        TextView tvIsSelected = holder.findView(R.id.tvIsSelected);
        // Each branch sets both the background and the marker because reused rows would otherwise
        // keep the last item's look.
        if (containerSkuListItem.isSelected()) {
            bgLayout.setBackground(getContext().getDrawable(com.hb.common.R.drawable.bg_radius_10_stroke_337ef7));
            tvIsSelected.setVisibility(View.VISIBLE);
        } else {
            bgLayout.setBackground(getContext().getDrawable(com.hb.common.R.drawable.bg_radius_10dp_f8f8fa));
            tvIsSelected.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvCapacity, containerSkuListItem.getSkuName());
        // A null or empty unit price shows as blank text instead of passing null to setText.
        holder.setText(R.id.tvPrice, TextUtils.isEmpty(containerSkuListItem.getUnitPriceStr()) ? "" : containerSkuListItem.getUnitPriceStr());
    }
}
