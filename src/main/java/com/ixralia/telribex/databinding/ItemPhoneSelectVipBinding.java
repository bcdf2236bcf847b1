/*
 * Binds the item_phone_select_vip layout to typed fields. Both inflate overloads load the layout
 * unattached, optionally add it to the given parent, then pass the root to bind. bind looks up the
 * one required child, tvName, and either builds the binding or throws naming the missing id. The
 * rootView and container fields hold the same root LinearLayout.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ItemPhoneSelectVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  public ItemPhoneSelectVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.container = container;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets it supply layout params. The addView
    // below alone decides whether the view is attached.
    View root = inflater.inflate(R.layout.item_phone_select_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneSelectVipBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child lookup. A layout whose root is not a LinearLayout
    // fails here with ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id is set before the lookup so that a null result can break out of the block. The code after
    // the block then still knows which id was missing.
    missingId: {
      id = R.id.tvName;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemPhoneSelectVipBinding((LinearLayout) rootView, container, nameView);
    }
    // The message carries the full resource name of the absent view, so a layout that drops tvName
    // fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
