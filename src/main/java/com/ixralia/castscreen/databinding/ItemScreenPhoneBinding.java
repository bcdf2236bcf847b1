/*
 * Binds the four child views of the item_screen_phone layout, a vip icon and id, name and time
 * texts, to typed fields under a LinearLayout root. inflate builds the view without attaching and
 * then calls bind. bind fails with the first missing id, so a binding it returns has no null
 * field.
 */
package com.ixralia.castscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.castscreen.R;

public final class ItemScreenPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Takes the references as given. The three TextView parameters share a type, so bind must pass
   * idText, nameText and timeText in this order.
   */
  public ItemScreenPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView vipIcon,
      @NonNull TextView idText, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.vipIcon = vipIcon;
    this.idText = idText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root. Attaching by hand afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_screen_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids tv_id and tv_name are also used by dialog_connect_phone_setting. Lookup under this
    // root keeps them from resolving to views elsewhere.
    missingId: {
      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a missing view instead leads to the
      // NullPointerException below, which names its id.
      return new ItemScreenPhoneBinding((LinearLayout) rootView, vipIcon, idText, nameText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
