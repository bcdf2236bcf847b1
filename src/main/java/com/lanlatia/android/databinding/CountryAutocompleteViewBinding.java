/*
 * Binds the country autocomplete layout, whose root is a TextInputLayout holding an
 * AutoCompleteTextView. bind looks up the text view by ID and reuses the root itself as tlCountry,
 * so getRoot and tlCountry return the same object. A missing text view ends in a
 * NullPointerException naming its resource.
 */
package com.lanlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class CountryAutocompleteViewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCountry;

  /**
   * Always the same instance as rootView; see bind.
   */
  @NonNull
  public final TextInputLayout tlCountry;

  private CountryAutocompleteViewBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView actCountry, @NonNull TextInputLayout tlCountry) {
    this.rootView = rootView;
    this.actCountry = actCountry;
    this.tlCountry = tlCountry;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_autocomplete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryAutocompleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actCountry;
      AutoCompleteTextView actCountry = ViewBindings.findChildViewById(rootView, id);
      if (actCountry == null) {
        break missingId;
      }

      // No lookup is needed because the TextInputLayout is the root view, so this step cannot
      // miss, unlike the child lookup above.
      TextInputLayout tlCountry = (TextInputLayout) rootView;

      return new CountryAutocompleteViewBinding((TextInputLayout) rootView, actCountry,
          tlCountry);
    }
    // Only reached when actCountry is missing, since the root-based field cannot fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
