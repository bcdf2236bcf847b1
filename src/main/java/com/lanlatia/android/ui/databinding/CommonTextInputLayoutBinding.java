/*
 * Wraps the common_text_input_layout layout, whose root is itself a TextInputLayout that contains
 * a TextInputEditText. bind searches by id only for the edit text. The layout field is the root
 * itself, so tlInput and getRoot return the same object. inflate expands the layout and attaches
 * it to the parent only when asked.
 */
package com.lanlatia.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CommonTextInputLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The view that binding class wraps.
   */
  @NonNull
  public final TextInputEditText teInput;

  /**
   * The view that binding class wraps.
   */
  @NonNull
  public final TextInputLayout tlInput;

  private CommonTextInputLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText teInput, @NonNull TextInputLayout tlInput) {
    this.rootView = rootView;
    this.teInput = teInput;
    this.tlInput = tlInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so here the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.common_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is the only child that can be missing, so its id is the only one that can
      // reach the exception.
      id = R.id.teInput;
      TextInputEditText teInput = ViewBindings.findChildViewById(rootView, id);
      if (teInput == null) {
        break missingId;
      }

      // No lookup is needed for the layout because the root view is the TextInputLayout; a root of
      // another type throws ClassCastException here.
      TextInputLayout tlInput = (TextInputLayout) rootView;

      return new CommonTextInputLayoutBinding((TextInputLayout) rootView, teInput, tlInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
