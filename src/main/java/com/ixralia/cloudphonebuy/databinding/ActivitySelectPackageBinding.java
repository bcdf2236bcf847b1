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
 * View binding of layout activity_select_package.
 */
public final class ActivitySelectPackageBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final RecyclerView rvPackage;
    @NonNull
    public final TextView tvPrice;

    private ActivitySelectPackageBinding(@NonNull View rootView) {
        this.rootView = rootView;
        btnPay = rootView.findViewById(R.id.tvPay);
        rvPackage = rootView.findViewById(R.id.recycler_view);
        tvPrice = rootView.findViewById(R.id.tvPrice);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySelectPackageBinding(root);
    }
}
