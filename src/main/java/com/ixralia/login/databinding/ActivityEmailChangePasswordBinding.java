/*
 * Holds typed references to the views of activity_email_change_password: the code, password and
 * repeat-password fields, plus the confirm, email and send-code texts. inflate builds the layout,
 * optionally adds it to a parent, and then calls bind. bind checks six ids in a fixed order and
 * fails with NullPointerException on the first one missing. getRoot returns the root LinearLayout.
 */
package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.login.R;

/**
 * @description: 邮箱更改密码
 */
public final class ActivityEmailChangePasswordBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout must have a LinearLayout at its
   * top.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassAgain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Only assigns fields and checks nothing; bind checks every view before calling this.
   */
  public ActivityEmailChangePasswordBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText etCode, @NonNull EditText etPass, @NonNull EditText etPassAgain,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmail, @NonNull TextView tvSendCode) {
    this.rootLayout = rootLayout;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPassAgain = etPassAgain;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEmailChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is built on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflated root comes back; it is then added by hand, and
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_email_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. The order is
    // etCode, etPass, etPassAgain, tvConfirm, tvEmail, tvSendCode.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPassAgain;
      EditText etPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPassAgain == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityEmailChangePasswordBinding((LinearLayout) rootView, etCode, etPass,
          etPassAgain, tvConfirm, tvEmail, tvSendCode);
    }
    // The message carries the full resource name, for example "com.ixralia.login:id/etPass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
