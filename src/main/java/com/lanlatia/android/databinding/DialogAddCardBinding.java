/*
 * Binds the add-card dialog layout: a RelativeLayout root with a label, close icon, ComposeView,
 * loading FrameLayout and ScrollView. Both inflate overloads feed bind, which resolves the five
 * children in a fixed order and builds the binding only when all are found. The first missing
 * child stops the search, and its resource name goes into the thrown NullPointerException. Callers
 * reach the children through the public final fields and the root through getRoot.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.R;

public final class DialogAddCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ScrollView scrollView;

  private DialogAddCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardLabel,
      @NonNull ImageView closeIcon, @NonNull ComposeView composeView,
      @NonNull FrameLayout frLoading, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.cardLabel = cardLabel;
    this.closeIcon = closeIcon;
    this.composeView = composeView;
    this.frLoading = frLoading;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's root; attaching, when asked, happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that breaking out leaves id on the failed view, e.g.
    // a missing frLoading is reported as frLoading even though cardLabel, closeIcon and
    // composeView were found.
    missingId: {
      id = R.id.cardLabel;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.frLoading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the unchecked cast requires a RelativeLayout
      // root.
      return new DialogAddCardBinding((RelativeLayout) rootView, cardLabel, closeIcon,
          composeView, frLoading, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
