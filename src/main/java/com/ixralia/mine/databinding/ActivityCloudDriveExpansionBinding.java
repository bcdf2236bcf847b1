/*
 * Binds the views of the cloud-drive expansion layout to typed final fields, so code can use them
 * without lookups by id. inflate builds the view tree from the layout and hands it to bind, which
 * finds each required child in turn. The binding is created only once every child is present;
 * otherwise bind throws and names the first missing view. getRoot returns the top-level
 * ConstraintLayout.
 */
package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ixralia.mine.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Instances hold no state beyond these view references, which are fixed after construction.
 */
public final class ActivityCloudDriveExpansionBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmLayout;

  /** Opens customer service (id llKefu). */
  @NonNull
  public final TextView tvService;

  /**
   * capacityRecycler and timeRecycler are bound as plain RecyclerViews; no adapter is set in this
   * class.
   */
  @NonNull
  public final RecyclerView capacityRecycler;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * Bound from the id progress, not progressBar.
   */
  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutomaticRenewal;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalSpace;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsedSpace;

  /**
   * Stores the references without checks; bind is the path that guarantees none is null.
   */
  public ActivityCloudDriveExpansionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmLayout, @NonNull TextView tvService, @NonNull RecyclerView capacityRecycler,
      @NonNull ConstraintLayout headLayout, @NonNull ZzHorizontalProgressBar progressBar,
      @NonNull Switch switchBtn, @NonNull RecyclerView timeRecycler, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvAutomaticRenewal, @NonNull TextView tvBuy,
      @NonNull TextView tvLeft, @NonNull TextView tvProgress, @NonNull TextView tvTotalSpace,
      @NonNull TextView tvUnit, @NonNull TextView tvUsedSpace) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.tvService = tvService;
    this.capacityRecycler = capacityRecycler;
    this.headLayout = headLayout;
    this.progressBar = progressBar;
    this.switchBtn = switchBtn;
    this.timeRecycler = timeRecycler;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAutomaticRenewal = tvAutomaticRenewal;
    this.tvBuy = tvBuy;
    this.tvLeft = tvLeft;
    this.tvProgress = tvProgress;
    this.tvTotalSpace = tvTotalSpace;
    this.tvUnit = tvUnit;
    this.tvUsedSpace = tvUsedSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityCloudDriveExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and always with attachToRoot false, then
   * adds the root itself when asked. With attachToParent true, a null parent makes parent.addView
   * throw NullPointerException.
   */
  @NonNull
  public static ActivityCloudDriveExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_drive_expansion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound right away, so a layout missing any required id fails
    // here.
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches rootView's children. The checks run in field
   * order, so when several views are missing only the first of them in that order is reported.
   */
  @NonNull
  public static ActivityCloudDriveExpansionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.llKefu;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.capacityRecycler;
      RecyclerView capacityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (capacityRecycler == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // Expects a ZzHorizontalProgressBar; a view with this id but another type fails at this
      // assignment with ClassCastException.
      id = R.id.progress;
      ZzHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.timeRecycler;
      RecyclerView timeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAutomaticRenewal;
      TextView tvAutomaticRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticRenewal == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTotalSpace;
      TextView tvTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpace == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The last required view. Adding another needs a new block before the return, plus a new
      // field and constructor parameter.
      id = R.id.tvUsedSpace;
      TextView tvUsedSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedSpace == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivityCloudDriveExpansionBinding((ConstraintLayout) rootView, btmLayout, tvService,
          capacityRecycler, headLayout, progressBar, switchBtn, timeRecycler, title, title1, title2,
          titleBar, tvAmount, tvAutomaticRenewal, tvBuy, tvLeft, tvProgress, tvTotalSpace, tvUnit,
          tvUsedSpace);
    }
    // The id still holds the first missing view, so the message gives its full resource name, for
    // example "com.ixralia.mine:id/tvUnit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
