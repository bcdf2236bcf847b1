/*
 * Binds the adapter_renew_order_detail layout to typed fields: inflate builds the view tree, and
 * bind looks up six child views by id and passes them, with the ConstraintLayout root, to the
 * constructor. Callers then read the public final fields instead of searching the tree each time.
 * bind either finds every required view and returns an instance, or throws a NullPointerException
 * naming the first id that is missing.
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
 * The constructor stores its arguments without checking them, so bind is the path that ensures
 * every field refers to a real view.
 */
public final class AdapterRenewOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This one is typed as a plain View, so callers get only base View methods through it unless
   * they cast.
   */
  @NonNull
  public final View ivArrow;

  @NonNull
  public final TextView renewTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOldDesc;

  @NonNull
  public final TextView tvOldId;

  @NonNull
  public final TextView tvOldName;

  public AdapterRenewOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View ivArrow,
      @NonNull TextView renewTime, @NonNull TextView tvAmount, @NonNull TextView tvOldDesc,
      @NonNull TextView tvOldId, @NonNull TextView tvOldName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.renewTime = renewTime;
    this.tvAmount = tvAmount;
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
  public static AdapterRenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRenewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for that parent
    // from the root's layout attributes; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_renew_order_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRenewOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the return. For example, if tvAmount is absent, id is R.id.tvAmount and the
    // checks from tvOldDesc onward never run.
    missingId: {
      id = R.id.ivArrow;
      View ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.renewTime;
      TextView renewTime = ViewBindings.findChildViewById(rootView, id);
      if (renewTime == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new AdapterRenewOrderDetailBinding((ConstraintLayout) rootView, ivArrow, renewTime,
          tvAmount, tvOldDesc, tvOldId, tvOldName);
    }
    // getResourceName turns the numeric id into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
