/*
 * Lists duration packages as selectable chips showing each item's name and tag. The item's
 * selected flag picks an outlined or plain background and shows or hides the selected marker.
 */
package com.ixralia.mine.cloud_drive.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import com.ixralia.mine.R;

public class CapacityDurationAdapter extends BaseQuickAdapter<ContainerPackageVoItem, BaseViewHolder> {

    public CapacityDurationAdapter() {
        super(R.layout.adapter_capacity_duration);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerPackageVoItem containerPackageVoItem) {
        TextView tvDuration = holder.findView(R.id.tvDuration);
        TextView tvIsSelected = holder.findView(R.id.tvIsSelected);
        // Each branch sets both the background and the marker visibility. RecyclerView reuses
        // rows, so a row would otherwise keep the previous item's selection look.
        if (containerPackageVoItem.isSelected()) {
            tvDuration.setBackground(getContext().getDrawable(com.hb.common.R.drawable.bg_radius_5dp_stroke_377ef7));
            tvIsSelected.setVisibility(View.VISIBLE);
        } else {
            tvDuration.setBackground(getContext().getDrawable(com.hb.common.R.drawable.bg_radius_5dp_f8f8fa));
            tvIsSelected.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvDuration, containerPackageVoItem.getPackageName());
        holder.setText(R.id.tvTag, containerPackageVoItem.getTag());
    }
}
