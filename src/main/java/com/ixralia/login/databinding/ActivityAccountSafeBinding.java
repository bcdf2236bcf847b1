/*
 * Holds typed references to the views of activity_account_safe. inflate builds the layout,
 * optionally adds it to a parent, and then hands the root to bind. bind looks up each required
 * child id in a fixed order and throws NullPointerException naming the first one it cannot find.
 * getRoot returns the root LinearLayout.
 */
package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.login.R;

/**
 * @description: 账号与安全
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be a
   * LinearLayout or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Looked up under the id flEmail. The five FrameLayout fields use the layout prefix, while their
   * ids use fl, such as flNickName and flUnsubscribe.
   */
  @NonNull
  public final FrameLayout layoutEmail;

  @NonNull
  public final FrameLayout layoutNickName;

  @NonNull
  public final FrameLayout layoutPass;

  @NonNull
  public final FrameLayout layoutPhone;

  @NonNull
  public final FrameLayout layoutUnsubscribe;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSwitchTeams;

  /**
   * Stores the views without checking them; bind is the path that proves each one exists before
   * calling this.
   */
  public ActivityAccountSafeBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout layoutEmail, @NonNull FrameLayout layoutNickName,
      @NonNull FrameLayout layoutPass, @NonNull FrameLayout layoutPhone,
      @NonNull FrameLayout layoutUnsubscribe, @NonNull TextView tvEmail, @NonNull TextView tvLogout,
      @NonNull TextView tvNickname, @NonNull TextView tvPass, @NonNull TextView tvPassTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvSwitchTeams) {
    this.rootLayout = rootLayout;
    this.layoutEmail = layoutEmail;
    this.layoutNickName = layoutNickName;
    this.layoutPass = layoutPass;
    this.layoutPhone = layoutPhone;
    this.layoutUnsubscribe = layoutUnsubscribe;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPass = tvPass;
    this.tvPassTitle = tvPassTitle;
    this.tvPhone = tvPhone;
    this.tvSwitchTeams = tvSwitchTeams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the call returns the inflated root and not the parent;
    // the root is then added by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break, id still holds the view that was
    // missing. The checks run in the order written, so only the first missing id is reported.
    missingId: {
      id = R.id.flEmail;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches.
      FrameLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.flNickName;
      FrameLayout layoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickName == null) {
        break missingId;
      }

      id = R.id.flPass;
      FrameLayout layoutPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutPass == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.flUnsubscribe;
      FrameLayout layoutUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSwitchTeams;
      TextView tvSwitchTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTeams == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, layoutEmail, layoutNickName,
          layoutPass, layoutPhone, layoutUnsubscribe, tvEmail, tvLogout, tvNickname, tvPass,
          tvPassTitle, tvPhone, tvSwitchTeams);
    }
    // The resource name has the form package:type/entry, for example "com.ixralia.login:id/tvEmail".
    // The failure is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
