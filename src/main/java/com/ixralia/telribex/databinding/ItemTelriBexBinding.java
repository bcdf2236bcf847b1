/*
 * Wraps the item_cloud_phone layout in an object with final fields for a FrameLayout root and 19
 * further views: the root again as rootLayout, three ImageViews, four LinearLayouts, one
 * RelativeLayout and ten TextViews. Either inflate method inflates the layout and passes the root
 * to bind. bind casts the root first and then resolves 18 children by ID in a fixed order. The
 * first child that is missing stops the method with a NullPointerException naming its ID. The
 * constructor runs only once every child has been found, so a returned instance never holds a null
 * view.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ItemTelriBexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, taken from the cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llOutDate;

  @NonNull
  public final LinearLayout llPhoneState;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTipRenew;

  @NonNull
  public final RelativeLayout rlCphoneRenew;

  @NonNull
  public final TextView tvCphoneName;

  @NonNull
  public final TextView tvCphoneRenew;

  @NonNull
  public final TextView tvCphoneTime;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvLoadingTitle;

  @NonNull
  public final TextView tvTipOutDate;

  @NonNull
  public final TextView tvTipOutDateRenew;

  @NonNull
  public final TextView tvTipRenew;

  @NonNull
  public final TextView tvTipRenewTime;

  @NonNull
  public final TextView tvTipRenewTitle;

  /**
   * The parameters are positional and many share the type TextView. Swapping two of them here or
   * in the call in bind still compiles, but it wires a field to the wrong view, so both argument
   * lists must stay in the same order.
   */
  public ItemTelriBexBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull ImageView ivLoading, @NonNull ImageView ivScreen, @NonNull ImageView ivVip,
      @NonNull LinearLayout llOutDate, @NonNull LinearLayout llPhoneState,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTipRenew,
      @NonNull RelativeLayout rlCphoneRenew, @NonNull TextView tvCphoneName,
      @NonNull TextView tvCphoneRenew, @NonNull TextView tvCphoneTime,
      @NonNull TextView tvLoadingContent, @NonNull TextView tvLoadingTitle,
      @NonNull TextView tvTipOutDate, @NonNull TextView tvTipOutDateRenew,
      @NonNull TextView tvTipRenew, @NonNull TextView tvTipRenewTime,
      @NonNull TextView tvTipRenewTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivLoading = ivLoading;
    this.ivScreen = ivScreen;
    this.ivVip = ivVip;
    this.llOutDate = llOutDate;
    this.llPhoneState = llPhoneState;
    this.llSetting = llSetting;
    this.llTipRenew = llTipRenew;
    this.rlCphoneRenew = rlCphoneRenew;
    this.tvCphoneName = tvCphoneName;
    this.tvCphoneRenew = tvCphoneRenew;
    this.tvCphoneTime = tvCphoneTime;
    this.tvLoadingContent = tvLoadingContent;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvTipOutDate = tvTipOutDate;
    this.tvTipOutDateRenew = tvTipOutDateRenew;
    this.tvTipRenew = tvTipRenew;
    this.tvTipRenewTime = tvTipRenewTime;
    this.tvTipRenewTitle = tvTipRenewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelriBexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is item_cloud_phone. Passing parent with false lets the root get layout
    // params without being added. A true attachToParent then adds it with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelriBexBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException even
    // if every child exists. After this line rootLayout and rootView are one object.
    FrameLayout rootLayout = (FrameLayout) rootView;

    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The 18 lookups run from iv_loading through tv_tip_renew_title. For example, if ll_setting
    // and tv_tip_renew are both missing, only ll_setting is reported, and the checks after it
    // never run.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_out_date;
      // The typed local receives the view the lookup returns. A view with this ID that is not a
      // LinearLayout fails with ClassCastException at this assignment instead of producing null.
      LinearLayout llOutDate = ViewBindings.findChildViewById(rootView, id);
      if (llOutDate == null) {
        break missingId;
      }

      id = R.id.ll_phone_state;
      LinearLayout llPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneState == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_tip_renew;
      LinearLayout llTipRenew = ViewBindings.findChildViewById(rootView, id);
      if (llTipRenew == null) {
        break missingId;
      }

      id = R.id.rl_cphone_renew;
      // Of the children, only rl_cphone_renew is typed as a RelativeLayout, so the view with this
      // ID must be a RelativeLayout or one of its subclasses.
      RelativeLayout rlCphoneRenew = ViewBindings.findChildViewById(rootView, id);
      if (rlCphoneRenew == null) {
        break missingId;
      }

      id = R.id.tv_cphone_name;
      TextView tvCphoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvCphoneName == null) {
        break missingId;
      }

      id = R.id.tv_cphone_renew;
      TextView tvCphoneRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvCphoneRenew == null) {
        break missingId;
      }

      id = R.id.tv_cphone_time;
      TextView tvCphoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCphoneTime == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      id = R.id.tv_loading_title;
      TextView tvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_out_date;
      TextView tvTipOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOutDate == null) {
        break missingId;
      }

      id = R.id.tv_tip_out_date_renew;
      TextView tvTipOutDateRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOutDateRenew == null) {
        break missingId;
      }

      id = R.id.tv_tip_renew;
      TextView tvTipRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRenew == null) {
        break missingId;
      }

      id = R.id.tv_tip_renew_time;
      TextView tvTipRenewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRenewTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_renew_title;
      TextView tvTipRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRenewTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object already cast into rootLayout,
      // so this cast cannot fail once the first one has passed.
      return new ItemTelriBexBinding((FrameLayout) rootView, rootLayout, ivLoading, ivScreen,
          ivVip, llOutDate, llPhoneState, llSetting, llTipRenew, rlCphoneRenew, tvCphoneName,
          tvCphoneRenew, tvCphoneTime, tvLoadingContent, tvLoadingTitle, tvTipOutDate,
          tvTipOutDateRenew, tvTipRenew, tvTipRenewTime, tvTipRenewTitle);
    }
    // id holds the failed ID at the time of the break. getResourceName turns it into its package,
    // type and entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
