/*
 * Binds the activity_change_parameters layout, a LinearLayout root holding four AppCompatEditText
 * inputs and four TextViews, to typed final fields so callers avoid repeated view lookups. An
 * instance comes either from inflate, which builds the view tree and then hands its root to bind,
 * or from bind called directly on a tree that already exists. bind resolves every view before it
 * constructs the object, so a returned binding never holds a null field; if any view is absent it
 * throws instead. getRoot returns the same root that bind received.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ActivityChangeParametersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etProxyHost;

  @NonNull
  public final AppCompatEditText etProxyPort;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStopProxy;

  /**
   * Stores the arguments exactly as given, with no lookup or null check of its own; bind is the
   * path that guarantees each one was actually found.
   */
  public ActivityChangeParametersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etProxyHost, @NonNull AppCompatEditText etProxyPort,
      @NonNull TextView tvCheck, @NonNull TextView tvCheckState, @NonNull TextView tvSave,
      @NonNull TextView tvStopProxy) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etProxyHost = etProxyHost;
    this.etProxyPort = etProxyPort;
    this.tvCheck = tvCheck;
    this.tvCheckState = tvCheckState;
    this.tvSave = tvSave;
    this.tvStopProxy = tvStopProxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done only by the addView below. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeParametersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view in this
    // order that was not found. For example, with etAccount present and etPassword absent, the
    // exception names etPassword's resource, such as com.ixralia.telribex:id/etPassword.
    missingId: {
      id = R.id.etAccount;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etProxyHost;
      AppCompatEditText etProxyHost = ViewBindings.findChildViewById(rootView, id);
      if (etProxyHost == null) {
        break missingId;
      }

      id = R.id.etProxyPort;
      AppCompatEditText etProxyPort = ViewBindings.findChildViewById(rootView, id);
      if (etProxyPort == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStopProxy;
      TextView tvStopProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvStopProxy == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a missing view is reported
      // before a root that is not a LinearLayout fails with ClassCastException.
      return new ActivityChangeParametersBinding((LinearLayout) rootView, etAccount, etPassword,
          etProxyHost, etProxyPort, tvCheck, tvCheckState, tvSave, tvStopProxy);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
