/*
 * Inflates or wraps the activity_phone_select_vip layout and holds its FrameLayout root plus
 * eleven child views as final, typed fields. Both inflate overloads end in bind, which resolves
 * each child by id and then calls the constructor. A caller of bind gets either a binding with
 * every field filled or an exception naming the first child that could not be found. The binding
 * keeps no state beyond these view references.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixralia.telribex.R;

public final class ActivityPhoneSelectVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the value getRoot returns; bind fills it by casting the view it
   * was given to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCponebuyVipBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectConfirm;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSelectConfirmNum;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerVip;

  /**
   * Stores the references as given, without checks; when bind is the caller, each one has already
   * been confirmed non-null.
   */
  public ActivityPhoneSelectVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCponebuyVipBg, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llSelectConfirm,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAll, @NonNull TextView tvSelectConfirmNum,
      @NonNull TextView tvSelectNum, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPagerVip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCponebuyVipBg = ivCponebuyVipBg;
    this.ivSelect = ivSelect;
    this.llSelectAll = llSelectAll;
    this.llSelectConfirm = llSelectConfirm;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvSelectConfirmNum = tvSelectConfirmNum;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
    this.viewPagerVip = viewPagerVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the layout's root-level
   * layout_ attributes get no LayoutParams from a container.
   */
  @NonNull
  public static ActivityPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; parent only
    // lets the inflater build LayoutParams for the root. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_phone_select_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and stops at the first that is
   * missing. rootView must be a FrameLayout, otherwise the cast at the end throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPhoneSelectVipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing view, so the code
    // after the block runs only when a view is missing.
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

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_confirm;
      LinearLayout llSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llSelectConfirm == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_select_confirm_num;
      TextView tvSelectConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_vip;
      ViewPager2 viewPagerVip = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVip == null) {
        break missingId;
      }

      return new ActivityPhoneSelectVipBinding((FrameLayout) rootView, ivBack, ivCponebuyVipBg,
          ivSelect, llSelectAll, llSelectConfirm, tabLayout, tvAll, tvSelectConfirmNum,
          tvSelectNum, tvTitle, viewPagerVip);
    }
    // getResourceName turns the last id tried into its full name of the form package:id/entry; for
    // example, if iv_select and tv_title are both absent, only iv_select is named, because the
    // lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
