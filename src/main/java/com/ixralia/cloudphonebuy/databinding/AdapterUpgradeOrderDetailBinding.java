/*
 * Connects the adapter_upgrade_order_detail layout to one object that holds its ConstraintLayout
 * root, an ImageView and six TextViews. inflate creates the view tree from the layout and passes
 * it to bind. bind fetches each child by id in a fixed order and calls the constructor only if all
 * seven exist. Callers then use the public final fields directly, and getRoot for the top-level
 * view.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.cloudphonebuy.R;

/**
 * It holds view references and no other state, so an instance stays tied to the one tree it was
 * bound from.
 */
public final class AdapterUpgradeOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the field of the same name in the renew binding, this one is typed ImageView, so image
   * methods are available without a cast.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvNewDesc;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldDesc;

  @NonNull
  public final TextView tvOldId;

  @NonNull
  public final TextView tvOldName;

  public AdapterUpgradeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvNewDesc, @NonNull TextView tvNewName,
      @NonNull TextView tvNewPrice, @NonNull TextView tvOldDesc, @NonNull TextView tvOldId,
      @NonNull TextView tvOldName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvNewDesc = tvNewDesc;
    this.tvNewName = tvNewName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldDesc = tvOldDesc;
    this.tvOldId = tvOldId;
    this.tvOldName = tvOldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUpgradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUpgradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become layout params for it; adding
    // the view is left to the branch below.
    View root = inflater.inflate(R.layout.adapter_upgrade_order_detail, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUpgradeOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order below, and a break leaves id set to the view that failed, so only
    // the first absent view is reported. For example, a layout missing both tvNewName and tvOldId
    // reports tvNewName.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvNewDesc;
      TextView tvNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDesc == null) {
        break missingId;
      }

      id = R.id.tvNewName;
      TextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldDesc;
      TextView tvOldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOldDesc == null) {
        break missingId;
      }

      id = R.id.tvOldId;
      TextView tvOldId = ViewBindings.findChildViewById(rootView, id);
      if (tvOldId == null) {
        break missingId;
      }

      id = R.id.tvOldName;
      TextView tvOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new AdapterUpgradeOrderDetailBinding((ConstraintLayout) rootView, ivArrow, tvNewDesc,
          tvNewName, tvNewPrice, tvOldDesc, tvOldId, tvOldName);
    }
    // Reached only through a break, so id names the failed lookup, which getResourceName renders
    // as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try/catch; a
    // layout that does not match fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
