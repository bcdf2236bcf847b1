/*
 * Gives typed access to the nine child views of the dialog_navigation_keys layout: left and right
 * back controls, show and hide key controls, and a back label. An instance comes from inflate,
 * which inflates without attaching and then adds the root to the parent by hand, or from bind on a
 * view already inflated from that layout. bind fails with the first missing id before any object
 * is built, so a binding it returns holds no null field.
 */
package com.ixralia.castscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.castscreen.R;

/**
 * 虚拟导航键dialog
 */
public final class DialogNavigationKeysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The left and right back FrameLayouts and the back icons are four separate lookups in bind;
   * nothing here ties an icon to its frame.
   */
  @NonNull
  public final FrameLayout backLeftLayout;

  @NonNull
  public final FrameLayout backRightLayout;

  @NonNull
  public final ImageView backLeftIcon;

  @NonNull
  public final ImageView backRightIcon;

  /**
   * 隐藏导航按键
   */
  @NonNull
  public final ImageView hideKeyIcon;

  /**
   * 显示导航按键
   */
  @NonNull
  public final ImageView showKeyIcon;

  /**
   * 隐藏导航按钮
   */
  @NonNull
  public final LinearLayout hideKeysLayout;

  /**
   * 显示导航按钮
   */
  @NonNull
  public final LinearLayout showKeysLayout;

  @NonNull
  public final TextView backText;

  /**
   * Assigns without null checks. Several parameters share a type (ImageView, LinearLayout,
   * FrameLayout), so the argument order in bind must match this list or views end up in the wrong
   * fields.
   */
  public DialogNavigationKeysBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backLeftLayout, @NonNull FrameLayout backRightLayout,
      @NonNull ImageView backLeftIcon, @NonNull ImageView backRightIcon,
      @NonNull ImageView hideKeyIcon, @NonNull ImageView showKeyIcon,
      @NonNull LinearLayout hideKeysLayout, @NonNull LinearLayout showKeysLayout,
      @NonNull TextView backText) {
    this.rootView = rootView;
    this.backLeftLayout = backLeftLayout;
    this.backRightLayout = backRightLayout;
    this.backLeftIcon = backLeftIcon;
    this.backRightIcon = backRightIcon;
    this.hideKeyIcon = hideKeyIcon;
    this.showKeyIcon = showKeyIcon;
    this.hideKeysLayout = hideKeysLayout;
    this.showKeysLayout = showKeysLayout;
    this.backText = backText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root, not the parent, reaches bind. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_navigation_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationKeysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of id name, flBackLeft first and tvBack last, so only the
    // earliest missing one in that order is reported.
    missingId: {
      id = R.id.flBackLeft;
      FrameLayout backLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLeftLayout == null) {
        break missingId;
      }

      id = R.id.flBackRight;
      FrameLayout backRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (backRightLayout == null) {
        break missingId;
      }

      id = R.id.ivBackLeft;
      ImageView backLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (backLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivBackRight;
      ImageView backRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (backRightIcon == null) {
        break missingId;
      }

      // The field name hideKeyIcon does not match the id ivHieKey, and hideKeysLayout below comes
      // from llHidKeys. A search for the field name in the XML will not find these ids.
      id = R.id.ivHieKey;
      ImageView hideKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideKeyIcon == null) {
        break missingId;
      }

      id = R.id.ivShowKey;
      ImageView showKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (showKeyIcon == null) {
        break missingId;
      }

      id = R.id.llHidKeys;
      LinearLayout hideKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideKeysLayout == null) {
        break missingId;
      }

      id = R.id.llShowKeys;
      LinearLayout showKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (showKeysLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new DialogNavigationKeysBinding((LinearLayout) rootView, backLeftLayout,
          backRightLayout, backLeftIcon, backRightIcon, hideKeyIcon, showKeyIcon, hideKeysLayout,
          showKeysLayout, backText);
    }
    // The id left by the failed lookup becomes its full resource name, e.g. ending in id/tvBack,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
