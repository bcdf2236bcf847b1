/*
 * Lists cloud phone SKUs for renewal, each row showing code, name, the number of entries in the
 * SKU's list, the attached package's price and name, and a level icon. Two tap areas per row
 * report the SKU to separate callbacks: the phone area to OnPhoneClickListener and the package
 * area to OnPackageClickListener. The host registers both through the setters, and a package
 * attached to the SKU later only appears once the row is rebound.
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

public class PhoneRenewAdapter extends BaseQuickAdapter<SkuResourceListBean, BaseViewHolder> {


    /**
     * Both listeners are read when a tap happens, not when the row binds, so setting them after
     * the list is shown still takes effect; a null listener makes the tap do nothing.
     */
    public OnPhoneClickListener phoneClickListener;
    public OnPackageClickListener packageClickListener;

    public PhoneRenewAdapter() {
        super(R.layout.item_phone_renew);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, SkuResourceListBean sku) {
        LinearLayout llPhone = holder.getView(R.id.ll_phone);
        FrameLayout flPackage = holder.getView(R.id.fl_package);
        TextView tvVip = holder.getView(R.id.tv_vip);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvPrice = holder.getView(R.id.tv_price);
        ImageView ivVip = holder.getView(R.id.iv_vip);
        TextView tvDay = holder.getView(R.id.tv_day);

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
        // getList must not return null, since its size is the count shown, e.g. a list of 4
        // entries shows "4".
        tvNum.setText(sku.getList().size() + "");


        // Price and package name are written when a package is attached to the SKU and cleared otherwise.
        if (sku.getPhonePackage() != null) {
            tvPrice.setText(sku.getPhonePackage().getPackagePrice() + "");
            tvDay.setText(sku.getPhonePackage().getPackageName());
        } else {
            tvPrice.setText("");
            tvDay.setText("");
        }


        // Levels 1 to 5 map to five VIP icons; any other level clears the image so a recycled row
        // never keeps the previous SKU's icon.
        switch (sku.getLevel()) {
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

    /**
     * Both interfaces share the onSkuClick signature but are separate types, so the host can give
     * each tap area a different handler.
     */
    public interface OnPhoneClickListener {
        void onSkuClick(SkuResourceListBean sku);
    }

    public interface OnPackageClickListener {
        void onSkuClick(SkuResourceListBean sku);
    }
}
