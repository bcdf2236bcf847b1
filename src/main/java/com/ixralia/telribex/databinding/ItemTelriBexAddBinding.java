/*
 * Wraps the item_cloud_phone_add layout, a FrameLayout root with one TextView, tv_cphone_add, in
 * an object with final fields. inflate creates the tree and passes it to bind, which casts the
 * root and looks up the single child. rootView and rootLayout refer to the same FrameLayout.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ItemTelriBexAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvCphoneAdd;

  public ItemTelriBexAddBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvCphoneAdd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvCphoneAdd = tvCphoneAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelriBexAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelriBexAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is item_cloud_phone_add. parent only supplies layout params unless
    // attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_phone_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelriBexAddBinding bind(@NonNull View rootView) {
    // The root itself fills rootLayout, so both fields point to one object. The cast runs before
    // any lookup, so a root that is not a FrameLayout throws ClassCastException even when
    // tv_cphone_add is present.
    FrameLayout rootLayout = (FrameLayout) rootView;

    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_cphone_add;
      TextView tvCphoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCphoneAdd == null) {
        break missingId;
      }

      return new ItemTelriBexAddBinding((FrameLayout) rootView, rootLayout, tvCphoneAdd);
    }
    // Reached only when tv_cphone_add is absent, because that is the single ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
