/*
 * Binds the activity_phone_accredit layout, a LinearLayout root holding seventeen required views
 * of mixed types (a FrameLayout, two LinearLayouts, an ImageView, a RadioGroup, two RadioButtons
 * and ten TextViews), to typed final fields. inflate builds the tree from that layout and hands
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the
 * views in one fixed sequence and constructs the binding only after every lookup succeeds, so no
 * field is ever null. A missing view ends the sequence at once with a NullPointerException naming
 * its resource.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ActivityPhoneAccreditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChooseAccredit;

  /**
   * Despite its fl prefix, this view is held as a LinearLayout, and bind assigns it to that type,
   * so the layout must declare fl_search_data as a LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout flSearchData;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RadioButton rbGroupAccredit;

  @NonNull
  public final RadioButton rbUserAccredit;

  @NonNull
  public final RadioGroup rgAccredit;

  @NonNull
  public final TextView tvAccredit;

  @NonNull
  public final TextView tvAccreditTypeTitle;

  @NonNull
  public final TextView tvGroupAccreditTip;

  @NonNull
  public final TextView tvGroupContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserPerson;

  /**
   * Assigns the eighteen references as given, with no checks, so direct callers are responsible
   * for passing views from one tree; bind is the only code that checks they exist.
   */
  public ActivityPhoneAccreditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChooseAccredit, @NonNull LinearLayout flSearchData,
      @NonNull ImageView ivVip, @NonNull LinearLayout llPerson,
      @NonNull RadioButton rbGroupAccredit, @NonNull RadioButton rbUserAccredit,
      @NonNull RadioGroup rgAccredit, @NonNull TextView tvAccredit,
      @NonNull TextView tvAccreditTypeTitle, @NonNull TextView tvGroupAccreditTip,
      @NonNull TextView tvGroupContent, @NonNull TextView tvGroupName, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUserNum,
      @NonNull TextView tvUserPerson) {
    this.rootView = rootView;
    this.flChooseAccredit = flChooseAccredit;
    this.flSearchData = flSearchData;
    this.ivVip = ivVip;
    this.llPerson = llPerson;
    this.rbGroupAccredit = rbGroupAccredit;
    this.rbUserAccredit = rbUserAccredit;
    this.rgAccredit = rgAccredit;
    this.tvAccredit = tvAccredit;
    this.tvAccreditTypeTitle = tvAccreditTypeTitle;
    this.tvGroupAccreditTip = tvGroupAccreditTip;
    this.tvGroupContent = tvGroupContent;
    this.tvGroupName = tvGroupName;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserNum = tvUserNum;
    this.tvUserPerson = tvUserPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params, and the
    // addView below performs the attachment. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_accredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAccreditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each step writes id before looking the view up, so a break leaves id on the first absent
    // view in this order. If the layout lacked both rg_accredit and tv_user_person, only
    // rg_accredit would be reported, since the later lookups never run.
    missingId: {
      id = R.id.fl_choose_accredit;
      // findChildViewById is generic, so each result is cast to the declared local type when
      // assigned; a view whose real class does not match throws ClassCastException here rather
      // than being reported as missing.
      FrameLayout flChooseAccredit = ViewBindings.findChildViewById(rootView, id);
      if (flChooseAccredit == null) {
        break missingId;
      }

      id = R.id.fl_search_data;
      LinearLayout flSearchData = ViewBindings.findChildViewById(rootView, id);
      if (flSearchData == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.rb_group_accredit;
      RadioButton rbGroupAccredit = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupAccredit == null) {
        break missingId;
      }

      id = R.id.rb_user_accredit;
      RadioButton rbUserAccredit = ViewBindings.findChildViewById(rootView, id);
      if (rbUserAccredit == null) {
        break missingId;
      }

      id = R.id.rg_accredit;
      RadioGroup rgAccredit = ViewBindings.findChildViewById(rootView, id);
      if (rgAccredit == null) {
        break missingId;
      }

      id = R.id.tv_accredit;
      TextView tvAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccredit == null) {
        break missingId;
      }

      id = R.id.tv_accredit_type_title;
      TextView tvAccreditTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccreditTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_accredit_tip;
      TextView tvGroupAccreditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAccreditTip == null) {
        break missingId;
      }

      id = R.id.tv_group_content;
      TextView tvGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupContent == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.tv_user_person;
      TextView tvUserPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPerson == null) {
        break missingId;
      }

      // Constructed only after all seventeen children are found, and the cast requires rootView
      // itself to be a LinearLayout.
      return new ActivityPhoneAccreditBinding((LinearLayout) rootView, flChooseAccredit,
          flSearchData, ivVip, llPerson, rbGroupAccredit, rbUserAccredit, rgAccredit, tvAccredit,
          tvAccreditTypeTitle, tvGroupAccreditTip, tvGroupContent, tvGroupName, tvId, tvName,
          tvTime, tvUserNum, tvUserPerson);
    }
    // The break skips the return, so this point is reached only for a missing view;
    // getResourceName turns id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
