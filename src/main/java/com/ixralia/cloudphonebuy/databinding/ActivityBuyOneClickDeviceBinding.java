package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixralia.cloudphonebuy.R;

/**
 * View binding of layout activity_buy_one_click_device.
 */
public final class ActivityBuyOneClickDeviceBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvShowAll;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvUnitPrice;

    private ActivityBuyOneClickDeviceBinding(@NonNull View rootView) {
        this.rootView = rootView;
        etNum = rootView.findViewById(R.id.etNum);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        tvShowAll = rootView.findViewById(R.id.tv_show_all);
        tvTotalPrice = rootView.findViewById(R.id.tvTotalPrice);
        tvQuantity = rootView.findViewById(R.id.tvQuantity);
        tvPay = rootView.findViewById(R.id.tvPay);
        tvUnitPrice = rootView.findViewById(R.id.tvUnitPrive);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyOneClickDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyOneClickDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_buy_one_click_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityBuyOneClickDeviceBinding(root);
    }
}
