package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixralia.cloudphonebuy.R;

/**
 * View binding of layout activity_order_detail.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView discountAmount;
    @NonNull
    public final TextView optType;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView payAmount;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final View statusActionsLayout;
    @NonNull
    public final ProductItem productItem;
    @NonNull
    public final DeviceList renewList;
    @NonNull
    public final DeviceList upgradeList;

    private ActivityOrderDetailBinding(@NonNull View rootView) {
        this.rootView = rootView;
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        copyButton = rootView.findViewById(R.id.tvOrderCopy);
        retryButton = rootView.findViewById(R.id.tvAgain);
        createTime = rootView.findViewById(R.id.tvTime);
        discountAmount = rootView.findViewById(R.id.tvCoupon);
        optType = rootView.findViewById(R.id.tvOrderType);
        orderNo = rootView.findViewById(R.id.tvOrderNum);
        payAmount = rootView.findViewById(R.id.tvPaymentRequired);
        totalAmount = rootView.findViewById(R.id.tvTotalAmount);
        statusActionsLayout = rootView.findViewById(R.id.btnLayout);
        productItem = new ProductItem(rootView.findViewById(R.id.payLayout));
        renewList = new DeviceList(rootView.findViewById(R.id.renewLayout));
        upgradeList = new DeviceList(rootView.findViewById(R.id.upgradeLayout));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityOrderDetailBinding(root);
    }

    /** The card of a bought product (layout pay_order_detail_layout). */
    public static final class ProductItem {
        public final View layout;
        public final TextView skuName;
        public final TextView productName;
        public final TextView payAmount;
        public final TextView num;

        ProductItem(View layout) {
            this.layout = layout;
            skuName = layout.findViewById(R.id.tvGoodsName);
            productName = layout.findViewById(R.id.tvDeviceInfo);
            payAmount = layout.findViewById(R.id.tvAmount);
            num = layout.findViewById(R.id.tvQuantity);
        }
    }

    /** A list of renewed or upgraded devices (layouts renew_ and upgrade_order_detail_layout). */
    public static final class DeviceList {
        public final View layout;
        public final RecyclerView recyclerView;

        DeviceList(View layout) {
            this.layout = layout;
            recyclerView = layout.findViewById(R.id.recyclerView);
        }
    }
}
