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
 * View binding of layout activity_select_upgrade.
 */
public final class ActivitySelectUpgradeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final RecyclerView rvSku;
    @NonNull
    public final TextView tvPrice;

    private ActivitySelectUpgradeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        btnPay = rootView.findViewById(R.id.tvPay);
        rvSku = rootView.findViewById(R.id.recycler_view);
        tvPrice = rootView.findViewById(R.id.tvPrice);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySelectUpgradeBinding(root);
    }
}
