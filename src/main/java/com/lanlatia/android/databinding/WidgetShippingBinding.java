/*
 * Binds the shipping widget layout: a LinearLayout root holding eight LanlatiaTextInputLayout
 * fields plus a CountryAutoCompleteView. Both inflate overloads end in bind, which resolves the
 * nine children one at a time in declaration order and builds the binding only when every lookup
 * succeeds. The first missing child stops the search, and its resource name is put into the
 * NullPointerException that is thrown. Callers read the fields directly; nothing here reads or
 * validates their text.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.R;
import com.lanlatia.android.ui.widget.LanlatiaTextInputLayout;
import com.lanlatia.android.view.CountryAutoCompleteView;

public final class WidgetShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LanlatiaTextInputLayout atlCity;

  @NonNull
  public final LanlatiaTextInputLayout atlEmail;

  @NonNull
  public final LanlatiaTextInputLayout atlFirstName;

  @NonNull
  public final LanlatiaTextInputLayout atlLastName;

  @NonNull
  public final LanlatiaTextInputLayout atlPhoneNumber;

  @NonNull
  public final LanlatiaTextInputLayout atlState;

  @NonNull
  public final LanlatiaTextInputLayout atlStreetAddress;

  @NonNull
  public final LanlatiaTextInputLayout atlZipCode;

  /**
   * The only child of a different type; bind resolves it last.
   */
  @NonNull
  public final CountryAutoCompleteView countryAutocomplete;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null.
   */
  private WidgetShippingBinding(@NonNull LinearLayout rootView,
      @NonNull LanlatiaTextInputLayout atlCity, @NonNull LanlatiaTextInputLayout atlEmail,
      @NonNull LanlatiaTextInputLayout atlFirstName,
      @NonNull LanlatiaTextInputLayout atlLastName,
      @NonNull LanlatiaTextInputLayout atlPhoneNumber,
      @NonNull LanlatiaTextInputLayout atlState,
      @NonNull LanlatiaTextInputLayout atlStreetAddress,
      @NonNull LanlatiaTextInputLayout atlZipCode,
      @NonNull CountryAutoCompleteView countryAutocomplete) {
    this.rootView = rootView;
    this.atlCity = atlCity;
    this.atlEmail = atlEmail;
    this.atlFirstName = atlFirstName;
    this.atlLastName = atlLastName;
    this.atlPhoneNumber = atlPhoneNumber;
    this.atlState = atlState;
    this.atlStreetAddress = atlStreetAddress;
    this.atlZipCode = atlZipCode;
    this.countryAutocomplete = countryAutocomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root; parent, if non-null, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.widget_shipping, parent, false);
    // With attachToParent true the root is added as the last child of parent, which must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShippingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failed view; for example, if atlState
    // and atlZipCode are both missing, the error names atlState because it is looked up sooner.
    missingId: {
      id = R.id.atlCity;
      LanlatiaTextInputLayout atlCity = ViewBindings.findChildViewById(rootView, id);
      if (atlCity == null) {
        break missingId;
      }

      id = R.id.atlEmail;
      LanlatiaTextInputLayout atlEmail = ViewBindings.findChildViewById(rootView, id);
      if (atlEmail == null) {
        break missingId;
      }

      id = R.id.atlFirstName;
      LanlatiaTextInputLayout atlFirstName = ViewBindings.findChildViewById(rootView, id);
      if (atlFirstName == null) {
        break missingId;
      }

      id = R.id.atlLastName;
      LanlatiaTextInputLayout atlLastName = ViewBindings.findChildViewById(rootView, id);
      if (atlLastName == null) {
        break missingId;
      }

      id = R.id.atlPhoneNumber;
      LanlatiaTextInputLayout atlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (atlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.atlState;
      LanlatiaTextInputLayout atlState = ViewBindings.findChildViewById(rootView, id);
      if (atlState == null) {
        break missingId;
      }

      id = R.id.atlStreetAddress;
      LanlatiaTextInputLayout atlStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (atlStreetAddress == null) {
        break missingId;
      }

      id = R.id.atlZipCode;
      LanlatiaTextInputLayout atlZipCode = ViewBindings.findChildViewById(rootView, id);
      if (atlZipCode == null) {
        break missingId;
      }

      // Last lookup; reached only after all eight text input layouts were found.
      id = R.id.countryAutocomplete;
      CountryAutoCompleteView countryAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (countryAutocomplete == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new WidgetShippingBinding((LinearLayout) rootView, atlCity, atlEmail, atlFirstName,
          atlLastName, atlPhoneNumber, atlState, atlStreetAddress, atlZipCode, countryAutocomplete);
    }
    // getResourceName turns the int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
