package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_bound_email. */
public final class ActivityBoundEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final EditText etEmail;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView btnSendCode;
  @NonNull
  public final TextView btnSubmit;

  private ActivityBoundEmailBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    etEmail = rootLayout.findViewById(R.id.etEmail);
    etCode = rootLayout.findViewById(R.id.etCode);
    btnSendCode = rootLayout.findViewById(R.id.tvSendCode);
    btnSubmit = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBoundEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBoundEmailBinding((LinearLayout) inflater.inflate(R.layout.activity_bound_email, null, false));
  }
}
