/*
 * Binds the item_fit_app_hot layout to an object that keeps only its LinearLayout root, since no
 * child views are exposed; inflate creates that root, and bind checks and casts it.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralia.cloudphonebuy.R;

public final class ItemFitAppHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFitAppHotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitAppHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitAppHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it yet.
    View root = inflater.inflate(R.layout.item_fit_app_hot, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitAppHotBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly, because the @NonNull annotation alone does not stop one
    // from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without any child checks, so the only way this fails is a root that is not a
    // LinearLayout, which throws ClassCastException.
    return new ItemFitAppHotBinding((LinearLayout) rootView);
  }
}
