package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_change_phone. */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView tvAreaCode;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView tvSendCode;
  @NonNull
  public final TextView tvConfirm;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    tvAreaCode = rootLayout.findViewById(R.id.tvAreaCode);
    tvPhone = rootLayout.findViewById(R.id.tvPhone);
    etCode = rootLayout.findViewById(R.id.etCode);
    tvSendCode = rootLayout.findViewById(R.id.tvSendCode);
    tvConfirm = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityChangePhoneBinding((LinearLayout) inflater.inflate(R.layout.activity_change_phone, null, false));
  }
}
