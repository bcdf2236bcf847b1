package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_pass_change_password. */
public final class ActivityPassChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final EditText etOldPassword;
  @NonNull
  public final EditText etNewPassword;
  @NonNull
  public final EditText etConfirmPassword;
  @NonNull
  public final TextView btnSubmit;

  private ActivityPassChangePasswordBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    etOldPassword = rootLayout.findViewById(R.id.etOldPass);
    etNewPassword = rootLayout.findViewById(R.id.etPass);
    etConfirmPassword = rootLayout.findViewById(R.id.etPassAgain);
    btnSubmit = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPassChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityPassChangePasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_pass_change_password, null, false));
  }
}
