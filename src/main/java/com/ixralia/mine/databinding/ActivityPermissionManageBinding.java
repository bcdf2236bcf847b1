package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixralia.mine.R;

/**
 * Holds the views of activity_permission_manage.
 */
public final class ActivityPermissionManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final CompoundButton switchMicrophone;
  @NonNull
  public final CompoundButton switchCamera;
  @NonNull
  public final CompoundButton switchSms;
  @NonNull
  public final CompoundButton switchLocation;
  @NonNull
  public final CompoundButton switchNotification;

  public ActivityPermissionManageBinding(@NonNull LinearLayout rootView, @NonNull CompoundButton switchMicrophone, @NonNull CompoundButton switchCamera, @NonNull CompoundButton switchSms, @NonNull CompoundButton switchLocation, @NonNull CompoundButton switchNotification) {
    this.rootView = rootView;
    this.switchMicrophone = switchMicrophone;
    this.switchCamera = switchCamera;
    this.switchSms = switchSms;
    this.switchLocation = switchLocation;
    this.switchNotification = switchNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scMicrophone;
      CompoundButton switchMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (switchMicrophone == null) {
        break missingId;
      }
      id = R.id.scCamera;
      CompoundButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }
      id = R.id.scSms;
      CompoundButton switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }
      id = R.id.scLocation;
      CompoundButton switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }
      id = R.id.scNotification;
      CompoundButton switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }
      return new ActivityPermissionManageBinding((LinearLayout) rootView, switchMicrophone, switchCamera, switchSms, switchLocation, switchNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
