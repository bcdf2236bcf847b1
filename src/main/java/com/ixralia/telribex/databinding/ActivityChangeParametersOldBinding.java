/*
 * Binds the activity_change_parameters_old layout, a LinearLayout root with two ImageViews and six
 * TextViews, to public final fields. inflate creates the tree from that layout and always ends in
 * bind, so both entry points apply the same checks. bind looks up the eight views one after
 * another and builds the binding only when every lookup returns a view. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ActivityChangeParametersOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivIpEdit;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvCheckIp;

  @NonNull
  public final TextView tvCheckIpChannels;

  @NonNull
  public final TextView tvLocationMap;

  @NonNull
  public final TextView tvLocationTitle;

  public ActivityChangeParametersOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivA, @NonNull ImageView ivIpEdit, @NonNull TextView tvA,
      @NonNull TextView tvB, @NonNull TextView tvCheckIp, @NonNull TextView tvCheckIpChannels,
      @NonNull TextView tvLocationMap, @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivA = ivA;
    this.ivIpEdit = ivIpEdit;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvCheckIp = tvCheckIp;
    this.tvCheckIpChannels = tvCheckIpChannels;
    this.tvLocationMap = tvLocationMap;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeParametersOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeParametersOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater only create the tree; parent, when given, shapes the
    // root's layout params, and the explicit addView decides attachment. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_change_parameters_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeParametersOldBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The order of these lookups fixes which id is reported when several are absent. If iv_a and
    // tv_b are both missing, only iv_a is named, because the first break skips every later step.
    missingId: {
      id = R.id.iv_a;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_ip_edit;
      ImageView ivIpEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIpEdit == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_check_ip;
      TextView tvCheckIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIp == null) {
        break missingId;
      }

      id = R.id.tv_check_ip_channels;
      TextView tvCheckIpChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIpChannels == null) {
        break missingId;
      }

      id = R.id.tv_location_map;
      TextView tvLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationMap == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight views are found; any other
      // root type throws ClassCastException at this point.
      return new ActivityChangeParametersOldBinding((LinearLayout) rootView, ivA, ivIpEdit, tvA,
          tvB, tvCheckIp, tvCheckIpChannels, tvLocationMap, tvLocationTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // into a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
