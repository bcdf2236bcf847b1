/*
 * Binds the item_fit_app layout, whose root is a LinearLayout with no child views exposed, so the
 * binding holds only that root.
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

public final class ItemFitAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFitAppBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_fit_app, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitAppBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is checked here and fails with
    // a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the root only has to be a LinearLayout, or the cast throws
    // ClassCastException.
    return new ItemFitAppBinding((LinearLayout) rootView);
  }
}
