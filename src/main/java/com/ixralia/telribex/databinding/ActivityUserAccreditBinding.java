/*
 * Binds the activity_user_accredit layout, whose root is a LinearLayout, to eight typed child
 * views: an EditText, an ImageView, two LinearLayouts, a RecyclerView and three TextViews. Either
 * inflate overload builds the tree and hands it to bind. bind resolves each child by id in a fixed
 * order and constructs the binding only when all eight exist. A missing child ends in a
 * NullPointerException carrying that child's resource name, not in a null field.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ActivityUserAccreditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUserAll;

  @NonNull
  public final TextView tvUserSelect;

  @NonNull
  public final TextView tvUserSelectConfirm;

  /**
   * Assigns the references as passed, without any check, so the non-null fields rely on the
   * caller; bind supplies only views it has found.
   */
  public ActivityUserAccreditBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvUserAll, @NonNull TextView tvUserSelect,
      @NonNull TextView tvUserSelectConfirm) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSelect = ivSelect;
    this.llConfirm = llConfirm;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.tvUserAll = tvUserAll;
    this.tvUserSelect = tvUserSelect;
    this.tvUserSelectConfirm = tvUserSelectConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's own layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only below, after inflation, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_user_accredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in turn; the first null stops the search, so ids after it
   * are never looked up.
   */
  @NonNull
  public static ActivityUserAccreditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_user_all;
      TextView tvUserAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAll == null) {
        break missingId;
      }

      id = R.id.tv_user_select;
      TextView tvUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelect == null) {
        break missingId;
      }

      id = R.id.tv_user_select_confirm;
      TextView tvUserSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectConfirm == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityUserAccreditBinding((LinearLayout) rootView, etSearch, ivSelect, llConfirm,
          llSelectAll, recyclerView, tvUserAll, tvUserSelect, tvUserSelectConfirm);
    }
    // Builds the message from the id of the failing lookup; for example, a layout lacking
    // ll_confirm yields a message that ends in its resource name, id/ll_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
