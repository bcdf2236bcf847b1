package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralia.telribex.R;

/**
 * Typed handle on R.layout.activity_group_accredit.
 */
public final class ActivityGroupAccreditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateGroup;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSelectedRole;

  private ActivityGroupAccreditBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.btnCreateGroup = root.findViewById(R.id.tv_new_group);
    this.btnConfirm = root.findViewById(R.id.tv_confirm);
    this.etSearch = root.findViewById(R.id.et_search);
    this.tvTip = root.findViewById(R.id.tv_group_accredit_tip);
    this.tvSelectedRole = root.findViewById(R.id.tv_select_name);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAccreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_accredit, parent, attachToParent);
    return new ActivityGroupAccreditBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }
}
