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

/** View binding of layout activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RadioGroup rgLoginType;
  @NonNull
  public final RadioButton rbCodeLogin;
  @NonNull
  public final RadioButton rbPassLogin;
  @NonNull
  public final RadioGroup rgLogin;
  @NonNull
  public final RadioButton rbPhone;
  @NonNull
  public final RadioButton rbEmail;
  @NonNull
  public final TextView tvAccountLabel;
  @NonNull
  public final EditText etAccount;
  @NonNull
  public final TextView tvAreaCode;
  @NonNull
  public final TextView tvCodePassLabel;
  @NonNull
  public final EditText etCodePass;
  @NonNull
  public final TextView tvSendCode;
  @NonNull
  public final TextView btnLogin;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvForgetPass;
  @NonNull
  public final LinearLayout llAgreement;
  @NonNull
  public final CheckBox cbAgreement;
  @NonNull
  public final TextView tvAgreementType1;
  @NonNull
  public final TextView tvAgreementType2;
  @NonNull
  public final TextView tvAgreementType3;

  private ActivityLoginBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    rgLoginType = rootLayout.findViewById(R.id.rg_login_type);
    rbCodeLogin = rootLayout.findViewById(R.id.rb_login_code);
    rbPassLogin = rootLayout.findViewById(R.id.rb_login_pass);
    rgLogin = rootLayout.findViewById(R.id.rg_login);
    rbPhone = rootLayout.findViewById(R.id.rb_phone);
    rbEmail = rootLayout.findViewById(R.id.rb_email);
    tvAccountLabel = rootLayout.findViewById(R.id.tv_phone_title);
    etAccount = rootLayout.findViewById(R.id.et_account);
    tvAreaCode = rootLayout.findViewById(R.id.tvAreaCode);
    tvCodePassLabel = rootLayout.findViewById(R.id.tv_code_title);
    etCodePass = rootLayout.findViewById(R.id.et_code_pass);
    tvSendCode = rootLayout.findViewById(R.id.tv_send_code);
    btnLogin = rootLayout.findViewById(R.id.tv_login);
    tvRegister = rootLayout.findViewById(R.id.tv_register);
    tvForgetPass = rootLayout.findViewById(R.id.tv_forget_pass);
    llAgreement = rootLayout.findViewById(R.id.llAgree);
    cbAgreement = rootLayout.findViewById(R.id.cb_agreement);
    tvAgreementType1 = rootLayout.findViewById(R.id.tv_agree_user);
    tvAgreementType2 = rootLayout.findViewById(R.id.tv_agree_privacy);
    tvAgreementType3 = rootLayout.findViewById(R.id.tv_agree_relief);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
  }
}
