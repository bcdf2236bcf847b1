/*
 * Inflates or wraps the add-shipping layout and exposes its RelativeLayout root, a save button and
 * a ShippingAddressWidget. Inflation always goes through bind, which resolves the two children in
 * order and throws a NullPointerException naming the first ID it cannot find. The fields are
 * final, so a binding reflects the views present when bind ran.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.R;
import com.lanlatia.android.view.ShippingAddressWidget;

public final class ActivityAddShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveShipping;

  @NonNull
  public final ShippingAddressWidget shippingWidget;

  private ActivityAddShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSaveShipping, @NonNull ShippingAddressWidget shippingWidget) {
    this.rootView = rootView;
    this.btnSaveShipping = btnSaveShipping;
    this.shippingWidget = shippingWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params without attaching it,
    // so attachment stays under the flag below.
    View root = inflater.inflate(R.layout.activity_add_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShippingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if btnSaveShipping is missing, id still holds its ID, so
    // the error names it even when shippingWidget is also absent.
    missingId: {
      id = R.id.btnSaveShipping;
      AppCompatButton btnSaveShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveShipping == null) {
        break missingId;
      }

      id = R.id.shippingWidget;
      ShippingAddressWidget shippingWidget = ViewBindings.findChildViewById(rootView, id);
      if (shippingWidget == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityAddShippingBinding((RelativeLayout) rootView, btnSaveShipping,
          shippingWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
