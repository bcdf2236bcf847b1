/*
 * Wraps the activity_three_d_security layout in typed fields. inflate expands the layout, attaches
 * it to the parent only when asked, and then hands the root to bind. bind finds the
 * LanlatiaWebView by id and pairs it with the ConstraintLayout root. If the web view is absent,
 * bind throws a NullPointerException naming the missing resource.
 */
package com.lanlatia.android.threedsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.threedsecurity.R;
import com.lanlatia.android.ui.LanlatiaWebView;

public final class ActivityThreeDSecurityBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view that binding class wraps.
   */
  @NonNull
  public final LanlatiaWebView webView;

  private ActivityThreeDSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LanlatiaWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // view, so the explicit addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_three_d_security, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDSecurityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set, so the code after the
    // block can name the missing view.
    missingId: {
      id = R.id.webView;
      LanlatiaWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityThreeDSecurityBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
