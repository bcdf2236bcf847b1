/*
 * Gives typed access to the fourteen child views of the activity_screen_cast layout, whose root is
 * a ConstraintLayout. Callers either call inflate, which builds the tree from
 * R.layout.activity_screen_cast and then binds it, or call bind on a view that is already
 * inflated. bind looks up each child in a fixed order and builds the binding only when all of them
 * are found. So every field of a returned instance refers to a view inside that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.castscreen.R;
import com.ixralia.castscreen.widget.FloatView;

public final class ActivityScreenCastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under cast_container as a FrameLayout.
   */
  @NonNull
  public final FrameLayout castContainer;

  /**
   * The view under float_view must be the custom FloatView widget, because bind assigns it to that
   * type.
   */
  @NonNull
  public final FloatView floatView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackTwo;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHomeTwo;

  /**
   * Despite its prefix this is a FrameLayout, matching the type bind uses for ll_loading, not a
   * LinearLayout.
   */
  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTaskTwo;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are stored exactly as passed. A caller that builds a binding directly must match
   * each view to its parameter, since several share the LinearLayout type and a swap would not be
   * caught.
   */
  public ActivityScreenCastBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout castContainer, @NonNull FloatView floatView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivVip, @NonNull LinearLayout llBack, @NonNull LinearLayout llBackTwo,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llHomeTwo,
      @NonNull FrameLayout llLoading, @NonNull LinearLayout llOne, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llTaskTwo, @NonNull LinearLayout llTwo, @NonNull TextView tvName) {
    this.root = root;
    this.castContainer = castContainer;
    this.floatView = floatView;
    this.ivLoading = ivLoading;
    this.ivVip = ivVip;
    this.llBack = llBack;
    this.llBackTwo = llBackTwo;
    this.llHome = llHome;
    this.llHomeTwo = llHomeTwo;
    this.llLoading = llLoading;
    this.llOne = llOne;
    this.llTask = llTask;
    this.llTaskTwo = llTaskTwo;
    this.llTwo = llTwo;
    this.tvName = tvName;
  }

  /**
   * Returns the root given to the constructor, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScreenCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. The root is added to parent only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityScreenCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenCastBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a missing view breaks out with id naming that view
    // for the code after the block. Views are checked from cast_container through tv_name, and
    // only the first missing one is reported.
    missingId: {
      id = R.id.cast_container;
      FrameLayout castContainer = ViewBindings.findChildViewById(rootView, id);
      if (castContainer == null) {
        break missingId;
      }

      id = R.id.float_view;
      // The generic lookup is cast to the assigned type. If the view under float_view is not a
      // FloatView, this assignment throws ClassCastException instead of breaking out.
      FloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_back_two;
      LinearLayout llBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBackTwo == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_home_two;
      LinearLayout llHomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTwo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_task_two;
      LinearLayout llTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTwo == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeed. The root itself is cast to
      // ConstraintLayout here, so a different root type throws.
      return new ActivityScreenCastBinding((ConstraintLayout) rootView, castContainer, floatView,
          ivLoading, ivVip, llBack, llBackTwo, llHome, llHomeTwo, llLoading, llOne, llTask,
          llTaskTwo, llTwo, tvName);
    }
    // The numeric id is turned into its resource name, so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
