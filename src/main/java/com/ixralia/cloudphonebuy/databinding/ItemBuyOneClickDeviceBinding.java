/*
 * Wraps the item_buy_one_click_device layout, a FrameLayout root holding three TextViews, in one
 * object. inflate creates the tree and passes it to bind. bind casts the root and looks up tvNum,
 * tvPrice and tv_select in turn, returning a binding only when all three exist.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.cloudphonebuy.R;

public final class ItemBuyOneClickDeviceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * rootFrame and rootView hold the same FrameLayout object, because bind passes the one root to
   * both parameters.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  public ItemBuyOneClickDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyOneClickDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyOneClickDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params for it; actual attachment happens only in
    // the branch below.
    View root = inflater.inflate(R.layout.item_buy_one_click_device, parent, false);
    // True here needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyOneClickDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of reporting a missing id.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The lookup uses the R.id constant tv_select rather than the field name, so renaming the
      // layout id means changing this line.
      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemBuyOneClickDeviceBinding((FrameLayout) rootView, rootFrame, tvNum, tvPrice,
          tvSelect);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
