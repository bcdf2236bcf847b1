/*
 * Binds the feedback layout, whose root is a LinearLayout, to six typed fields: two
 * AppCompatEditText inputs, a FrameLayout, an ImageView, a TitleBar and a TextView. bind looks
 * each one up. If any is missing, it throws and names the first absent id.
 */
package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ixralia.mine.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * Bound from the snake_case id iv_problem_image. title_bar and tv_commit below follow the same
   * mapping to camelCase fields.
   */
  @NonNull
  public final ImageView ivProblemImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  /**
   * Assigns the root and the six views without checking them; bind and inflate are the paths that
   * perform the null checks.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContact, @NonNull AppCompatEditText etContent,
      @NonNull FrameLayout flAdd, @NonNull ImageView ivProblemImage, @NonNull TitleBar titleBar,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.flAdd = flAdd;
    this.ivProblemImage = ivProblemImage;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate runs with attachToRoot false, then addView is called only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run from etContact to tv_commit, so an absent etContact is reported even if other
    // views are missing too.
    missingId: {
      id = R.id.etContact;
      AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_problem_image;
      ImageView ivProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProblemImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView is any other type, such as a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContact, etContent, flAdd,
          ivProblemImage, titleBar, tvCommit);
    }
    // Turns the first missing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
