package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_change_email. */
public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView tvCurrentEmail;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView btnRequestCode;
  @NonNull
  public final TextView btnNext;

  private ActivityChangeEmailBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    tvCurrentEmail = rootLayout.findViewById(R.id.tvEmail);
    etCode = rootLayout.findViewById(R.id.etCode);
    btnRequestCode = rootLayout.findViewById(R.id.tvSendCode);
    btnNext = rootLayout.findViewById(R.id.tvNext);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityChangeEmailBinding((LinearLayout) inflater.inflate(R.layout.activity_change_email, null, false));
  }
}
