package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_unsubscribe. */
public final class ActivityUnsubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout layoutAgree;
  @NonNull
  public final ImageView ivAgree;
  @NonNull
  public final TextView btnNext;

  private ActivityUnsubscribeBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    layoutAgree = rootLayout.findViewById(R.id.llAgree);
    ivAgree = rootLayout.findViewById(R.id.ivSelect);
    btnNext = rootLayout.findViewById(R.id.tvNext);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityUnsubscribeBinding((LinearLayout) inflater.inflate(R.layout.activity_unsubscribe, null, false));
  }
}
