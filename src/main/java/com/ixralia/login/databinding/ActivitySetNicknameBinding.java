package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_set_nickname. */
public final class ActivitySetNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final EditText etNickname;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView btnSubmit;

  private ActivitySetNicknameBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    etNickname = rootLayout.findViewById(R.id.etNickname);
    tvCount = rootLayout.findViewById(R.id.tvNum);
    btnSubmit = rootLayout.findViewById(R.id.tvConfirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySetNicknameBinding((LinearLayout) inflater.inflate(R.layout.activity_set_nickname, null, false));
  }
}
