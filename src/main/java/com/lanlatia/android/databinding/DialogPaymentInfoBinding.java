/*
 * Binds the payment-info dialog layout, exposing a LinearLayout root with a checkout button, a
 * content LinearLayout and a title TextView. Inflation always ends in bind, which resolves the
 * three children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.R;

public final class DialogPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton checkout;

  /**
   * A child found by ID, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  private DialogPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton checkout, @NonNull LinearLayout content, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.dialog_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkout, content, title; if several are missing, only the first one's name
    // appears in the error.
    missingId: {
      id = R.id.checkout;
      AppCompatButton checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and fails with a ClassCastException otherwise.
      return new DialogPaymentInfoBinding((LinearLayout) rootView, checkout, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
