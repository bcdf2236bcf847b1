package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_change_password. */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final FrameLayout layoutPhone;
  @NonNull
  public final FrameLayout layoutEmail;
  @NonNull
  public final FrameLayout layoutPass;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    layoutPhone = rootLayout.findViewById(R.id.flPhoneCodeVerify);
    layoutEmail = rootLayout.findViewById(R.id.flEmailCodeVerify);
    layoutPass = rootLayout.findViewById(R.id.flOldPassChange);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityChangePasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_change_password, null, false));
  }
}
