/*
 * Gives typed access to the views of the cloud-drive main screen layout activity_cloue_drive.
 * inflate creates the tree and passes it to bind. bind looks up fourteen required children under
 * the ConstraintLayout root. It either builds the binding with all of them or throws, naming the
 * first one absent.
 */
package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.ixralia.mine.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityCloueDriveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The tip shown when the drive expires within a week (id tv_tip). */
  @NonNull
  public final TextView expireTip;

  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * Looked up under the id progress.
   */
  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExpandCapacity;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalSpace;

  @NonNull
  public final TextView tvUsedSpace;

  /**
   * A LinearLayout, bound from id txtTitle.
   */
  @NonNull
  public final LinearLayout txtTitle;

  /**
   * Typed as plain View, so any widget with the id uploadFileView satisfies bind.
   */
  @NonNull
  public final View uploadFileView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps each reference as given; only bind checks for null.
   */
  public ActivityCloueDriveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expireTip,
      @NonNull ConstraintLayout fileLayout, @NonNull ConstraintLayout headLayout,
      @NonNull ZzHorizontalProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull TextView title, @NonNull TitleBar titleBar, @NonNull TextView tvExpandCapacity,
      @NonNull TextView tvProgress, @NonNull TextView tvTotalSpace, @NonNull TextView tvUsedSpace,
      @NonNull LinearLayout txtTitle, @NonNull View uploadFileView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.expireTip = expireTip;
    this.fileLayout = fileLayout;
    this.headLayout = headLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.tvExpandCapacity = tvExpandCapacity;
    this.tvProgress = tvProgress;
    this.tvTotalSpace = tvTotalSpace;
    this.tvUsedSpace = tvUsedSpace;
    this.txtTitle = txtTitle;
    this.uploadFileView = uploadFileView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the returned root carries no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityCloueDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false on the inflater call. Attaching, if requested, happens afterwards
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCloueDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloue_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order starts at tv_tip, so a layout lacking both tv_tip and viewPager reports tv_tip.
   */
  @NonNull
  public static ActivityCloueDriveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The tip is bound from id tv_tip, which differs from the field name expireTip.
      id = R.id.tv_tip;
      TextView expireTip = ViewBindings.findChildViewById(rootView, id);
      if (expireTip == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      ConstraintLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ZzHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // tabLayout and viewPager are only looked up here; nothing in this class links them.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvExpandCapacity;
      TextView tvExpandCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCapacity == null) {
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

      id = R.id.tvUsedSpace;
      TextView tvUsedSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedSpace == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.uploadFileView;
      View uploadFileView = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileView == null) {
        break missingId;
      }

      // ViewPager2 is the last check; once it passes, all fourteen views exist.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the root is another
      // type.
      return new ActivityCloueDriveBinding((ConstraintLayout) rootView, expireTip, fileLayout, headLayout,
          progressBar, tabLayout, title, titleBar, tvExpandCapacity, tvProgress, tvTotalSpace,
          tvUsedSpace, txtTitle, uploadFileView, viewPager);
    }
    // Resolves the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every successful bind returns a fully populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
