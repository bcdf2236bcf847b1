/*
 * Wraps the adapter_batch_renew_order_list layout and exposes its twelve id-bearing children and
 * its ConstraintLayout root as final fields. inflate creates the tree and then delegates to bind.
 * bind resolves the children one by one in field order and either constructs the binding or
 * throws, naming the first absent id. An instance refers to the views of one tree only, so binding
 * another tree needs another bind call.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.cloudphonebuy.R;

/**
 * Detailed view binding class for AdapterBatchRenewOrderListBinding, contains helper method to
 * access views as well as references to any views with IDs.
 */
public final class AdapterBatchRenewOrderListBinding implements ViewBinding {
  /**
   * Same object that bind received and getRoot returns. It is cast to ConstraintLayout only after
   * every child lookup succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying this id passes bind's lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvRealAmountTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvVipName;

  /**
   * Plain assignment with no checks of its own. bind calls it only after all twelve lookups
   * returned non-null views.
   */
  public AdapterBatchRenewOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvAgain, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvNumber, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRealAmount, @NonNull TextView tvRealAmountTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvToPay, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.line = line;
    this.tvAgain = tvAgain;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvNumber = tvNumber;
    this.tvOrderNum = tvOrderNum;
    this.tvRealAmount = tvRealAmount;
    this.tvRealAmountTitle = tvRealAmountTitle;
    this.tvStatus = tvStatus;
    this.tvToPay = tvToPay;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes produce no LayoutParams until the root is
   * placed in a container.
   */
  @NonNull
  public static AdapterBatchRenewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static AdapterBatchRenewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The inflater therefore always returns the
    // layout root, with parent used only for LayoutParams, and bind gets the right view.
    View root = inflater.inflate(R.layout.adapter_batch_renew_order_list, parent, false);
    // Adds the root to parent by hand after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any tree whose descendants carry all twelve ids. The first id not found aborts with
   * an exception, and no partial binding is ever returned.
   */
  @NonNull
  public static AdapterBatchRenewOrderListBinding bind(@NonNull View rootView) {
    // Last id attempted. After a break it is the missing one, and it survives the block so the
    // message below can read it.
    int id;
    // Leaving this labeled block early means some lookup returned null. With two views absent, say
    // tvCancel and tvStatus, only tvCancel is reported, because it is looked up first.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvRealAmount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.tvRealAmountTitle;
      TextView tvRealAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // Only reached with all twelve views resolved. A root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new AdapterBatchRenewOrderListBinding((ConstraintLayout) rootView, line, tvAgain,
          tvAmount, tvCancel, tvDiscountAmount, tvNumber, tvOrderNum, tvRealAmount,
          tvRealAmountTitle, tvStatus, tvToPay, tvVipName);
    }
    // Reported by name, e.g. "com.ixralia.cloudphonebuy:id/tvVipName" when tvVipName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
