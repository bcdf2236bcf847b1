/*
 * Binds the activity_phone_problem_send layout. The inflate overloads build the view tree and pass
 * it to bind, which finds three AppCompatEditText inputs, a FrameLayout, an ImageView and four
 * TextViews under the LinearLayout root. It returns them in one immutable object, or throws naming
 * the first view not found.
 */
package com.ixralia.telribex.databinding;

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

import com.ixralia.telribex.R;

public final class ActivityPhoneProblemSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatEditText etStepOne;

  @NonNull
  public final AppCompatEditText etStepThree;

  @NonNull
  public final AppCompatEditText etStepTwo;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivProblemImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * The three AppCompatEditText parameters share a type, and so do the four TextViews, so their
   * order must match the arguments bind passes; etStepThree comes before etStepTwo both here and
   * in bind.
   */
  public ActivityPhoneProblemSendBinding(@NonNull LinearLayout root,
      @NonNull AppCompatEditText etStepOne, @NonNull AppCompatEditText etStepThree,
      @NonNull AppCompatEditText etStepTwo, @NonNull FrameLayout flAdd,
      @NonNull ImageView ivProblemImage, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.root = root;
    this.etStepOne = etStepOne;
    this.etStepThree = etStepThree;
    this.etStepTwo = etStepTwo;
    this.flAdd = flAdd;
    this.ivProblemImage = ivProblemImage;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhoneProblemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneProblemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent.
    // Attaching, when asked, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_problem_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneProblemSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so a layout missing several views reports the first one in
      // this sequence.
      id = R.id.etStepOne;
      AppCompatEditText etStepOne = ViewBindings.findChildViewById(rootView, id);
      if (etStepOne == null) {
        break missingId;
      }

      id = R.id.etStepThree;
      AppCompatEditText etStepThree = ViewBindings.findChildViewById(rootView, id);
      if (etStepThree == null) {
        break missingId;
      }

      id = R.id.etStepTwo;
      AppCompatEditText etStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (etStepTwo == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      // Some field names differ in spelling from their resource ids: ivProblemImage is found by
      // R.id.iv_problem_image and tvCancel by R.id.tv_cancel. By contrast, etStepOne, tvId and
      // tvName use ids spelled like the fields. Renaming an id in the layout means changing the
      // matching R.id reference here.
      id = R.id.iv_problem_image;
      ImageView ivProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProblemImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise this line
      // throws ClassCastException after all lookups have passed.
      return new ActivityPhoneProblemSendBinding((LinearLayout) rootView, etStepOne, etStepThree,
          etStepTwo, flAdd, ivProblemImage, tvCancel, tvCommit, tvId, tvName);
    }
    // id still holds the value of the lookup that failed, for example R.id.tv_commit if the commit
    // TextView is absent, and getResourceName turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
