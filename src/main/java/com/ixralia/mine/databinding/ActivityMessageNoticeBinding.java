package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixralia.mine.R;

/**
 * Holds the views of activity_message_notice.
 */
public final class ActivityMessageNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final View sysLayout;
  @NonNull
  public final TextView tvSysTitle;
  @NonNull
  public final TextView tvSysContent;
  @NonNull
  public final TextView tvSysTime;
  @NonNull
  public final TextView tvSysNumber;

  public ActivityMessageNoticeBinding(@NonNull LinearLayout rootView, @NonNull View sysLayout, @NonNull TextView tvSysTitle, @NonNull TextView tvSysContent, @NonNull TextView tvSysTime, @NonNull TextView tvSysNumber) {
    this.rootView = rootView;
    this.sysLayout = sysLayout;
    this.tvSysTitle = tvSysTitle;
    this.tvSysContent = tvSysContent;
    this.tvSysTime = tvSysTime;
    this.tvSysNumber = tvSysNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sysLayout;
      View sysLayout = ViewBindings.findChildViewById(rootView, id);
      if (sysLayout == null) {
        break missingId;
      }
      id = R.id.tvSysTitle;
      TextView tvSysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTitle == null) {
        break missingId;
      }
      id = R.id.tvSysContent;
      TextView tvSysContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSysContent == null) {
        break missingId;
      }
      id = R.id.tvSysTime;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }
      id = R.id.tvSysNumber;
      TextView tvSysNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSysNumber == null) {
        break missingId;
      }
      return new ActivityMessageNoticeBinding((LinearLayout) rootView, sysLayout, tvSysTitle, tvSysContent, tvSysTime, tvSysNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
