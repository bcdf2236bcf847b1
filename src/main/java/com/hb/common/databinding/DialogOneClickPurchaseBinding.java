/*
 * Binds the one-click purchase dialog to typed fields: inflate creates the view tree from
 * dialog_one_click_purchase and hands it to bind. bind resolves eleven required child views and
 * stores them with the LinearLayout root: a frame, an image, two linear layouts, a radio button
 * and six text views. Lookup stops at the first absent ID and throws a NullPointerException naming
 * it, so every field of a returned binding is non-null.
 */
package com.hb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.common.R;

public final class DialogOneClickPurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChooseModel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llProxy;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPayNum;

  /**
   * Direct construction does no lookup or check; bind is the path that verifies each view exists
   * before calling this.
   */
  public DialogOneClickPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChooseModel, @NonNull ImageView ivClose, @NonNull LinearLayout llFree,
      @NonNull LinearLayout llProxy, @NonNull RadioButton rbYes, @NonNull TextView tvBuy,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFreeNum,
      @NonNull TextView tvModel, @NonNull TextView tvPayNum) {
    this.rootView = rootView;
    this.flChooseModel = flChooseModel;
    this.ivClose = ivClose;
    this.llFree = llFree;
    this.llProxy = llProxy;
    this.rbYes = rbYes;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFreeNum = tvFreeNum;
    this.tvModel = tvModel;
    this.tvPayNum = tvPayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneClickPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneClickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params; the root is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_click_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneClickPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one so that breaking out leaves the
    // missing view's ID. For example, if a layout lacks tvBuy, the rbYes lookup succeeds and the
    // next step reports R.id.tvBuy.
    missingId: {
      id = R.id.flChooseModel;
      FrameLayout flChooseModel = ViewBindings.findChildViewById(rootView, id);
      if (flChooseModel == null) {
        break missingId;
      }
      // This lookup uses the layout ID iv_close rather than the field name, as do tv_cancel and
      // tv_confirm below, so renaming those IDs in the layout has to be matched in these lookups.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.llFree;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }
      id = R.id.llProxy;
      LinearLayout llProxy = ViewBindings.findChildViewById(rootView, id);
      if (llProxy == null) {
        break missingId;
      }
      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }
      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tvFreeNum;
      TextView tvFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNum == null) {
        break missingId;
      }
      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }
      id = R.id.tvPayNum;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }
      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new DialogOneClickPurchaseBinding((LinearLayout) rootView, flChooseModel, ivClose,
          llFree, llProxy, rbYes, tvBuy, tvCancel, tvConfirm, tvFreeNum, tvModel, tvPayNum);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
