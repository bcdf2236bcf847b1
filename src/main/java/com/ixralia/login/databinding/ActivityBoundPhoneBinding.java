package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_bound_phone. */
public final class ActivityBoundPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView tvCountryCode;
  @NonNull
  public final TextView btnSendCode;
  @NonNull
  public final TextView btnSubmit;

  private ActivityBoundPhoneBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    etPhone = rootLayout.findViewById(R.id.etPhone);
    etCode = rootLayout.findViewById(R.id.etCode);
    tvCountryCode = rootLayout.findViewById(R.id.tvAreaCode);
    btnSendCode = rootLayout.findViewById(R.id.tvSendCode);
    btnSubmit = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBoundPhoneBinding((LinearLayout) inflater.inflate(R.layout.activity_bound_phone, null, false));
  }
}
