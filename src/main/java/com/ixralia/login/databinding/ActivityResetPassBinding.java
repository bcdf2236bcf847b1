package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_reset_pass. */
public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RadioGroup rgAccountType;
  @NonNull
  public final RadioButton rbPhone;
  @NonNull
  public final RadioButton rbEmail;
  @NonNull
  public final TextView tvAreaCode;
  @NonNull
  public final TextView tvAccountLabel;
  @NonNull
  public final EditText etAccount;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordAgain;
  @NonNull
  public final TextView tvSendCode;
  @NonNull
  public final TextView btnSubmit;

  private ActivityResetPassBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    rgAccountType = rootLayout.findViewById(R.id.rg_login);
    rbPhone = rootLayout.findViewById(R.id.rb_phone);
    rbEmail = rootLayout.findViewById(R.id.rb_email);
    tvAreaCode = rootLayout.findViewById(R.id.tvAreaCode);
    tvAccountLabel = rootLayout.findViewById(R.id.tv_phone_title);
    etAccount = rootLayout.findViewById(R.id.et_account);
    etCode = rootLayout.findViewById(R.id.et_code);
    etPassword = rootLayout.findViewById(R.id.et_pass);
    etPasswordAgain = rootLayout.findViewById(R.id.et_pass_again);
    tvSendCode = rootLayout.findViewById(R.id.tv_send_code);
    btnSubmit = rootLayout.findViewById(R.id.tv_reset);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityResetPassBinding((LinearLayout) inflater.inflate(R.layout.activity_reset_pass, null, false));
  }
}
