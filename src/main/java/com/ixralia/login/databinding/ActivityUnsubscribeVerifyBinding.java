package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_unsubscribe_verify. */
public final class ActivityUnsubscribeVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView tvSendCode;
  @NonNull
  public final TextView tvConfirm;

  private ActivityUnsubscribeVerifyBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    tvAccount = rootLayout.findViewById(R.id.tvPhone);
    etCode = rootLayout.findViewById(R.id.etCode);
    tvSendCode = rootLayout.findViewById(R.id.tvSendCode);
    tvConfirm = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUnsubscribeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityUnsubscribeVerifyBinding((LinearLayout) inflater.inflate(R.layout.activity_unsubscribe_verify, null, false));
  }
}
