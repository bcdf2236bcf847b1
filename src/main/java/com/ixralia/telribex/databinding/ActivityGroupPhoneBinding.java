package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixralia.telribex.R;

/**
 * Typed handle on R.layout.activity_group_phone.
 */
public final class ActivityGroupPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView addPhone;

  private ActivityGroupPhoneBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.titleBar = root.findViewById(R.id.title_bar);
    this.addPhone = root.findViewById(R.id.tv_add_phone);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_phone, parent, attachToParent);
    return new ActivityGroupPhoneBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }
}
