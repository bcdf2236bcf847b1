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
 * Typed handle on R.layout.activity_phone_transfer.
 */
public final class ActivityPhoneTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText etTeamId;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvCount;

  private ActivityPhoneTransferBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvConfirm = root.findViewById(R.id.tv_confirm);
    this.etTeamId = root.findViewById(R.id.et_id);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.tvCount = root.findViewById(R.id.tv_num);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_transfer, parent, attachToParent);
    return new ActivityPhoneTransferBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }
}
