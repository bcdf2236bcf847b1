package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixralia.cloudphonebuy.R;

/**
 * View binding of layout activity_renew_update.
 */
public final class ActivityRenewUpdateBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGvipBg;
    @NonNull
    public final View btnSelectPhone;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final RadioGroup rgRenewType;
    @NonNull
    public final RadioGroup rgDuration;
    @NonNull
    public final RadioButton rbRenew;
    @NonNull
    public final RadioButton rbUpdate;
    @NonNull
    public final RadioButton rbDurationFirst;
    @NonNull
    public final RadioButton rbDurationSecond;
    @NonNull
    public final View layoutPanelOne;
    @NonNull
    public final View layoutPanelTwo;
    @NonNull
    public final RecyclerView rvPhone;
    @NonNull
    public final RecyclerView rvVipType;

    private ActivityRenewUpdateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        ivGvipBg = rootView.findViewById(R.id.iv_cponebuy_vip_bg);
        btnSelectPhone = rootView.findViewById(R.id.fl_select_phone);
        btnSubmit = rootView.findViewById(R.id.tvConfirm);
        rgRenewType = rootView.findViewById(R.id.rg_renew_update);
        rgDuration = rootView.findViewById(R.id.rg_save_data);
        rbRenew = rootView.findViewById(R.id.rb_renew);
        rbUpdate = rootView.findViewById(R.id.rb_update);
        rbDurationFirst = rootView.findViewById(R.id.rb_save);
        rbDurationSecond = rootView.findViewById(R.id.rb_save_no);
        layoutPanelOne = rootView.findViewById(R.id.ll_renew);
        layoutPanelTwo = rootView.findViewById(R.id.ll_update);
        rvPhone = rootView.findViewById(R.id.recycler_view);
        rvVipType = rootView.findViewById(R.id.recycler_view_vip);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_renew_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityRenewUpdateBinding(root);
    }
}
