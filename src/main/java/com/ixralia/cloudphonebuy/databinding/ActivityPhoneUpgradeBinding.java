/*
 * Gives typed access to the views of the activity_phone_upgrade layout: a back icon, a
 * RecyclerView, two FrameLayouts and seven TextViews under a FrameLayout root. Callers inflate the
 * layout with either inflate overload or pass an existing tree to bind. Both paths finish in bind,
 * which resolves the eleven ids one by one and calls the constructor only after every lookup has
 * returned a view. A missing view stops the process with a NullPointerException naming that id, so
 * bind never returns a partly filled binding.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.cloudphonebuy.R;

/**
 * ActivityPhoneUpgrade 视图绑定类 。
 */
public final class ActivityPhoneUpgradeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, distinct from flNo and flYes even though all three are
     * FrameLayouts; getRoot returns this one.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flNo;
    @NonNull
    public final FrameLayout flYes;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvSyncNo;
    @NonNull
    public final TextView tvSyncYes;
    @NonNull
    public final TextView tvYes;

    /**
     * Takes the views in the same order as bind looks them up. Swapping two arguments of the same
     * type, such as flNo and flYes or any pair of TextViews, would still compile but bind the
     * wrong view to a field.
     */
    public ActivityPhoneUpgradeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNo,
            @NonNull FrameLayout flYes, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvAllPrice, @NonNull TextView tvConfirm, @NonNull TextView tvNo,
            @NonNull TextView tvRules, @NonNull TextView tvSyncNo, @NonNull TextView tvSyncYes,
            @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.flNo = flNo;
        this.flYes = flYes;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvAllPrice = tvAllPrice;
        this.tvConfirm = tvConfirm;
        this.tvNo = tvNo;
        this.tvRules = tvRules;
        this.tvSyncNo = tvSyncNo;
        this.tvSyncYes = tvSyncYes;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the layout pick up the parent's layout
        // parameters while the returned view is still this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.activity_phone_upgrade, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException here, before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneUpgradeBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup so that, after a break, id names the view
        // that was not found; the first missing view in this order is the one reported.
        missingId: {
            id = R.id.flNo;
            FrameLayout flNo = ViewBindings.findChildViewById(rootView, id);
            if (flNo == null) {
                break missingId;
            }

            id = R.id.flYes;
            FrameLayout flYes = ViewBindings.findChildViewById(rootView, id);
            if (flYes == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_all_price;
            TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPrice == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // tvNo, tvYes, tvSyncNo and tvSyncYes are separate ids looked up independently, so
            // bind requires all four to be present in the layout.
            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvRules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tvSyncNo;
            TextView tvSyncNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncNo == null) {
                break missingId;
            }

            id = R.id.tvSyncYes;
            TextView tvSyncYes = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncYes == null) {
                break missingId;
            }

            id = R.id.tvYes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast to FrameLayout throws a
            // ClassCastException if the layout's root is another type.
            return new ActivityPhoneUpgradeBinding((FrameLayout) rootView, flNo, flYes, ivBack, recyclerView,
                    tvAllPrice, tvConfirm, tvNo, tvRules, tvSyncNo, tvSyncYes, tvYes);
        }
        // For example, a layout without tvRules produces "Missing required view with ID:
        // com.ixralia.cloudphonebuy:id/tvRules".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
