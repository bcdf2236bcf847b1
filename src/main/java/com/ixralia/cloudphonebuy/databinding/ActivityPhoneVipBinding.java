/*
 * Binds the activity_phone_vip layout, exposing a TabLayout, a ViewPager2 and two ImageViews
 * beneath a FrameLayout root. inflate creates the view tree and hands it to bind. bind looks up
 * the four ids in order and either builds the binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixralia.cloudphonebuy.R;

/**
 * ActivityPhoneVip 视图绑定类 。
 */
public final class ActivityPhoneVipBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout to fill this field, so the layout's top element has
     * to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCponebuyVipBg;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPagerVip;

    public ActivityPhoneVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCponebuyVipBg, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPagerVip) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCponebuyVipBg = ivCponebuyVipBg;
        this.tabLayout = tabLayout;
        this.viewPagerVip = viewPagerVip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; adding to it is done by hand below when
        // attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.activity_phone_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneVipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cponebuy_vip_bg;
            ImageView ivCponebuyVipBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCponebuyVipBg == null) {
                break missingId;
            }

            // tab_layout and view_pager_vip are found separately, and bind does not connect the
            // tabs to the pager.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager_vip;
            ViewPager2 viewPagerVip = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerVip == null) {
                break missingId;
            }

            return new ActivityPhoneVipBinding((FrameLayout) rootView, ivBack, ivCponebuyVipBg, tabLayout,
                    viewPagerVip);
        }
        // id holds the value set just before the failing lookup; getResourceName turns it into
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
