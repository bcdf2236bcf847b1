package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_register. */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RadioGroup rgRegisterType;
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
  public final EditText etConfirmPassword;
  @NonNull
  public final TextView tvSendCode;
  @NonNull
  public final TextView btnRegister;
  @NonNull
  public final TextView tvGoLogin;
  @NonNull
  public final LinearLayout llAgreement;
  @NonNull
  public final CheckBox cbAgreement;
  @NonNull
  public final TextView tvUserAgreement;
  @NonNull
  public final TextView tvPrivacyPolicy;
  @NonNull
  public final TextView tvChildPrivacyPolicy;

  private ActivityRegisterBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    rgRegisterType = rootLayout.findViewById(R.id.rg_register);
    rbPhone = rootLayout.findViewById(R.id.rb_register_phone);
    rbEmail = rootLayout.findViewById(R.id.rb_register_email);
    tvAreaCode = rootLayout.findViewById(R.id.tvAreaCode);
    tvAccountLabel = rootLayout.findViewById(R.id.tv_phone_title);
    etAccount = rootLayout.findViewById(R.id.et_account);
    etCode = rootLayout.findViewById(R.id.et_code);
    etPassword = rootLayout.findViewById(R.id.et_pass);
    etConfirmPassword = rootLayout.findViewById(R.id.et_pass_again);
    tvSendCode = rootLayout.findViewById(R.id.tv_send_code);
    btnRegister = rootLayout.findViewById(R.id.tv_register);
    tvGoLogin = rootLayout.findViewById(R.id.tv_login);
    llAgreement = rootLayout.findViewById(R.id.llAgree);
    cbAgreement = rootLayout.findViewById(R.id.cb_agreement);
    tvUserAgreement = rootLayout.findViewById(R.id.tv_agree_user);
    tvPrivacyPolicy = rootLayout.findViewById(R.id.tv_agree_privacy);
    tvChildPrivacyPolicy = rootLayout.findViewById(R.id.tv_agree_relief);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityRegisterBinding((LinearLayout) inflater.inflate(R.layout.activity_register, null, false));
  }
}
