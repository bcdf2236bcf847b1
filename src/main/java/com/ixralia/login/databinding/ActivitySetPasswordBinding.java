package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_set_password. */
public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordAgain;
  @NonNull
  public final TextView btnSubmit;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    etPassword = rootLayout.findViewById(R.id.etPass);
    etPasswordAgain = rootLayout.findViewById(R.id.etPassAgain);
    btnSubmit = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySetPasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_set_password, null, false));
  }
}
