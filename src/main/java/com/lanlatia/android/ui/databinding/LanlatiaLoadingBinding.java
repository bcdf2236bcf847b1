/*
 * Wraps the lanlatia_loading layout, whose root is a single ProgressBar. bind does no child lookup
 * and reuses the root for both rootView and lanlatiaProgressBar, so the two fields always refer to
 * the same view.
 */
package com.lanlatia.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlatia.android.ui.R;

public final class LanlatiaLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar lanlatiaProgressBar;

  private LanlatiaLoadingBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar lanlatiaProgressBar) {
    this.rootView = rootView;
    this.lanlatiaProgressBar = lanlatiaProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LanlatiaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanlatiaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lanlatia_loading, parent, false);
    // inflate itself passes false above, so this is the only place the view gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanlatiaLoadingBinding bind(@NonNull View rootView) {
    // With no id lookup, the only failure checked is a null root, which is reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails this cast with ClassCastException.
    ProgressBar lanlatiaProgressBar = (ProgressBar) rootView;

    return new LanlatiaLoadingBinding((ProgressBar) rootView, lanlatiaProgressBar);
  }
}
