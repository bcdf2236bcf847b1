package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_phone_change_password. */
public final class ActivityPhoneChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView tvAreaCode;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etNewPassword;
  @NonNull
  public final EditText etConfirmPassword;
  @NonNull
  public final TextView tvSendCode;
  @NonNull
  public final TextView btnSubmit;

  private ActivityPhoneChangePasswordBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    tvAreaCode = rootLayout.findViewById(R.id.tvAreaCode);
    tvPhone = rootLayout.findViewById(R.id.tvPhone);
    etCode = rootLayout.findViewById(R.id.etCode);
    etNewPassword = rootLayout.findViewById(R.id.etPass);
    etConfirmPassword = rootLayout.findViewById(R.id.etPassAgain);
    tvSendCode = rootLayout.findViewById(R.id.tvSendCode);
    btnSubmit = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhoneChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityPhoneChangePasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_phone_change_password, null, false));
  }
}
