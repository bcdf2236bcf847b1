/*
 * Lists cloud phone SKUs for upgrade, showing each SKU's code, name and entry count together with
 * the name and level icon of the upgrade target rather than its current level. Taps on the phone
 * area and on the package area go to two separately registered callbacks, each receiving the SKU.
 */
package com.ixralia.cloudphonebuy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.ixralia.cloudphonebuy.R;

import util.DebouncedClickListener;

public class PhoneUpgradeAdapter extends BaseQuickAdapter<SkuResourceListBean, BaseViewHolder> {

    /**
     * Read at tap time by the row click handlers, so a listener set after binding still applies;
     * when null the tap is ignored.
     */
    public OnPhoneClickListener phoneClickListener;
    public OnPackageClickListener packageClickListener;

    public PhoneUpgradeAdapter() {
        super(R.layout.item_phone_upgrade);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SkuResourceListBean sku) {
        LinearLayout llPhone = holder.getView(R.id.ll_phone);
        FrameLayout flPackage = holder.getView(R.id.fl_package);
        TextView tvVip = holder.getView(R.id.tv_vip);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvVipName = holder.getView(R.id.tv_vip_name);
        ImageView ivVip = holder.getView(R.id.iv_vip);

        llPhone.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phoneClickListener != null) {
                    phoneClickListener.onSkuClick(sku);
                }
            }
        }));

        flPackage.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (packageClickListener != null) {
                    packageClickListener.onSkuClick(sku);
                }
            }
        }));

        tvVip.setText(sku.getSkuCode());
        tvName.setText(sku.getSkuName());
        // getList must be non-null; its size is shown as text, so an empty list shows "0".
        tvNum.setText(sku.getList().size() + "");
        // The row shows the target SKU name; no price or package text is written.
        tvVipName.setText(sku.getUpgradeSkuName());


        // The icon follows upgradeLevel, not the SKU's current level: 1 to 5 pick the five VIP
        // drawables and any other value clears the image so recycled rows don't keep an old icon.
        switch (sku.getUpgradeLevel()) {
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


    public void setPhoneClickListener(OnPhoneClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public void setPackageClickListener(OnPackageClickListener packageClickListener) {
        this.packageClickListener = packageClickListener;
    }

    public interface OnPhoneClickListener {
        void onSkuClick(SkuResourceListBean sku);
    }

    /**
     * Kept separate from OnPhoneClickListener despite the same signature so each tap area can get
     * its own handler.
     */
    public interface OnPackageClickListener {
        void onSkuClick(SkuResourceListBean sku);
    }
}
