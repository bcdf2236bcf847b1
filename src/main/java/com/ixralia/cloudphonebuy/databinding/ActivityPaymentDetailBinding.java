package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixralia.cloudphonebuy.R;

/**
 * View binding of layout activity_payment_detail.
 */
public final class ActivityPaymentDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvOrderDetail;
    @NonNull
    public final TextView tvBackHome;

    private ActivityPaymentDetailBinding(@NonNull View rootView) {
        this.rootView = rootView;
        ivStatus = rootView.findViewById(R.id.iv);
        tvStatus = rootView.findViewById(R.id.tvStatus);
        tvOrderDetail = rootView.findViewById(R.id.tvViewOrder);
        tvBackHome = rootView.findViewById(R.id.tvToHome);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityPaymentDetailBinding(root);
    }
}
