/*
 * Wraps the base fragment layout, whose root FrameLayout also serves as the fragmentContent
 * container. bind performs no child lookup; it null-checks the root and casts it, so inflation
 * cannot fail on a missing ID.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlatia.android.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so views added to it go straight into the root.
   */
  @NonNull
  public final FrameLayout fragmentContent;

  private FragmentBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Named null check, since no ID lookup exists to report a failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same cast root, e.g. getRoot() == fragmentContent is true.
    FrameLayout fragmentContent = (FrameLayout) rootView;

    return new FragmentBaseBinding((FrameLayout) rootView, fragmentContent);
  }
}
