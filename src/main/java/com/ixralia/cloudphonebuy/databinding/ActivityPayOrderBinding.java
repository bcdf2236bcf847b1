package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * View binding of layout activity_pay_order.
 */
public final class ActivityPayOrderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final View llNotice;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final RadioGroup rgPayOption;
    @NonNull
    public final RadioButton rbOptionOne;
    @NonNull
    public final RadioButton rbOptionTwo;
    @NonNull
    public final RecyclerView rvPayType;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final CheckBox cbAgreement;

    private ActivityPayOrderBinding(@NonNull View rootView) {
        this.rootView = rootView;
        ivLevel = rootView.findViewById(R.id.ivVip);
        tvSymbol = rootView.findViewById(R.id.tv_money_type);
        tvMoney = rootView.findViewById(R.id.tvMoney);
        tvName = rootView.findViewById(R.id.tvName);
        tvPrice = rootView.findViewById(R.id.tvPrice);
        tvNum = rootView.findViewById(R.id.tvNum);
        tvTotalMoney = rootView.findViewById(R.id.tvTotalAmount);
        llNotice = rootView.findViewById(R.id.tvBuyTip);
        tvArea = rootView.findViewById(R.id.tv_filter);
        rgPayOption = rootView.findViewById(R.id.rg_pay);
        rbOptionOne = rootView.findViewById(R.id.rb_online);
        rbOptionTwo = rootView.findViewById(R.id.rb_wallet);
        rvPayType = rootView.findViewById(R.id.recycler_view_pay);
        tvPay = rootView.findViewById(R.id.tvPay);
        tvAgreement = rootView.findViewById(R.id.tv_agree_user);
        cbAgreement = rootView.findViewById(R.id.cb_agreement);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityPayOrderBinding(root);
    }
}
