/*
 * Binds the dialog_phone_setting layout, a LinearLayout root holding one ImageView and seventeen
 * TextViews, into final fields. inflate builds the view tree and passes it to bind, which resolves
 * every child by id in the order the fields are declared and only then calls the constructor. The
 * root is exposed twice, as rootView and as root, and both are the same object. A layout missing
 * any of the eighteen children makes bind throw a NullPointerException naming that child, so bind
 * never returns a partly filled binding.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class DialogPhoneSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAccredit;

  @NonNull
  public final TextView tvChangeParameters;

  @NonNull
  public final TextView tvChangePhoneName;

  @NonNull
  public final TextView tvCheckPhoneParameters;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneClickPurchase;

  @NonNull
  public final TextView tvPhoneProblemSend;

  @NonNull
  public final TextView tvPhoneReset;

  @NonNull
  public final TextView tvPhoneRestart;

  @NonNull
  public final TextView tvPhoneShare;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUpFile;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Argument order matches field order; bind passes the same root view as both the first and the
   * third argument.
   */
  public DialogPhoneSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout root, @NonNull TextView tvAccredit, @NonNull TextView tvChangeParameters,
      @NonNull TextView tvChangePhoneName, @NonNull TextView tvCheckPhoneParameters,
      @NonNull TextView tvConnect, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvOneClickPurchase, @NonNull TextView tvPhoneProblemSend,
      @NonNull TextView tvPhoneReset, @NonNull TextView tvPhoneRestart,
      @NonNull TextView tvPhoneShare, @NonNull TextView tvRenew, @NonNull TextView tvTime,
      @NonNull TextView tvTransfer, @NonNull TextView tvUpFile, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.root = root;
    this.tvAccredit = tvAccredit;
    this.tvChangeParameters = tvChangeParameters;
    this.tvChangePhoneName = tvChangePhoneName;
    this.tvCheckPhoneParameters = tvCheckPhoneParameters;
    this.tvConnect = tvConnect;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOneClickPurchase = tvOneClickPurchase;
    this.tvPhoneProblemSend = tvPhoneProblemSend;
    this.tvPhoneReset = tvPhoneReset;
    this.tvPhoneRestart = tvPhoneRestart;
    this.tvPhoneShare = tvPhoneShare;
    this.tvRenew = tvRenew;
    this.tvTime = tvTime;
    this.tvTransfer = tvTransfer;
    this.tvUpFile = tvUpFile;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root-level layout_ attributes are dropped and the caller
   * attaches the result itself.
   */
  @NonNull
  public static DialogPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lets the inflater build LayoutParams for the root; the actual
    // attach happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes eighteen id lookups below rootView and stops at the first that fails. rootView must be a
   * LinearLayout, which the cast that fills root checks.
   */
  @NonNull
  public static DialogPhoneSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The cast runs after the iv_vip lookup, so a wrong root type throws ClassCastException only
      // when iv_vip was found; if iv_vip is missing, the missing-view path runs first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_accredit;
      TextView tvAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccredit == null) {
        break missingId;
      }

      id = R.id.tv_change_parameters;
      TextView tvChangeParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeParameters == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_name;
      TextView tvChangePhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneName == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_parameters;
      TextView tvCheckPhoneParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneParameters == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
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

      id = R.id.tv_one_click_purchase;
      TextView tvOneClickPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickPurchase == null) {
        break missingId;
      }

      id = R.id.tv_phone_problem_send;
      TextView tvPhoneProblemSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneProblemSend == null) {
        break missingId;
      }

      id = R.id.tv_phone_reset;
      TextView tvPhoneReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneReset == null) {
        break missingId;
      }

      id = R.id.tv_phone_restart;
      TextView tvPhoneRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRestart == null) {
        break missingId;
      }

      id = R.id.tv_phone_share;
      TextView tvPhoneShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneShare == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_up_file;
      TextView tvUpFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFile == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as root, so getRoot and root agree.
      return new DialogPhoneSettingBinding((LinearLayout) rootView, ivVip, root, tvAccredit,
          tvChangeParameters, tvChangePhoneName, tvCheckPhoneParameters, tvConnect, tvId, tvName,
          tvOneClickPurchase, tvPhoneProblemSend, tvPhoneReset, tvPhoneRestart, tvPhoneShare,
          tvRenew, tvTime, tvTransfer, tvUpFile, tvUpdate);
    }
    // The name comes from whichever id the sequence stopped on; for example, if tv_renew and
    // tv_update are both absent, only tv_renew is named, because the lookups follow declaration
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
