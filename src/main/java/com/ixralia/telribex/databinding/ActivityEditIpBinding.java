/*
 * Wraps the activity_edit_ip layout, a LinearLayout root with three TextViews, in a binding that
 * exposes them as final fields. inflate creates the tree and passes its root to bind, which finds
 * each view by id in a fixed order. bind returns a fully populated binding or throws, naming the
 * first view it could not find.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ActivityEditIpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvCheckIpChannels;

  public ActivityEditIpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvB,
      @NonNull TextView tvC, @NonNull TextView tvCheckIpChannels) {
    this.rootView = rootView;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvCheckIpChannels = tvCheckIpChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to the inflater, so a true
    // value requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Setting id before each lookup lets the code after this block report the exact view missing;
    // for example, if tv_b and tv_c exist but tv_check_ip_channels does not, the message names
    // tv_check_ip_channels.
    missingId: {
      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_check_ip_channels;
      TextView tvCheckIpChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIpChannels == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityEditIpBinding((LinearLayout) rootView, tvB, tvC, tvCheckIpChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
