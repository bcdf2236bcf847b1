package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralia.telribex.R;

/**
 * Typed handle on R.layout.fragment_create.
 */
public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FragmentCreateBinding(@NonNull View root) {
    this.rootView = (FrameLayout) root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create, parent, attachToParent);
    return new FragmentCreateBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }
}
