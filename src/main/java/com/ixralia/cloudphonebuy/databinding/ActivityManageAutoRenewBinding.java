package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixralia.cloudphonebuy.R;

/**
 * View binding of layout activity_manage_auto_renew.
 */
public final class ActivityManageAutoRenewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RadioButton rbPhone;
    @NonNull
    public final RadioButton rbStorage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup rgRenew;

    private ActivityManageAutoRenewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        rbPhone = rootView.findViewById(R.id.rbPhone);
        rbStorage = rootView.findViewById(R.id.rbStorage);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        rgRenew = rootView.findViewById(R.id.rgRenew);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_manage_auto_renew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityManageAutoRenewBinding(root);
    }
}
