/*
 * Binds the activity_phone_select layout, collecting its LinearLayout root and nine child views: a
 * search field, a selection icon, two nested LinearLayouts, an ExpandableListView, a RecyclerView
 * and three TextViews. inflate creates the tree and bind looks each child up by id. bind either
 * returns an object whose fields are all non-null or throws a NullPointerException naming the
 * first absent id.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class ActivityPhoneSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivSelect;

  /**
   * llSelect and llSelectConfirm are LinearLayouts found below root, separate from root itself,
   * which is the LinearLayout passed to bind.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectConfirm;

  @NonNull
  public final ExpandableListView phoneExpandListview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSelectConfirmNum;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Three parameters are TextViews and two are LinearLayouts besides root, so the argument order
   * in bind's return decides which view each field gets; a swap among them still compiles.
   */
  public ActivityPhoneSelectBinding(@NonNull LinearLayout root, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSelectConfirm, @NonNull ExpandableListView phoneExpandListview,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvSelectConfirmNum, @NonNull TextView tvSelectNum) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.llSelectConfirm = llSelectConfirm;
    this.phoneExpandListview = phoneExpandListview;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvSelectConfirmNum = tvSelectConfirmNum;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind; attaching is done by
    // addView only when requested, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_phone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed top to bottom and stop at the first null; id keeps the value of the one that
    // failed.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_confirm;
      LinearLayout llSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llSelectConfirm == null) {
        break missingId;
      }

      id = R.id.phone_expand_listview;
      ExpandableListView phoneExpandListview = ViewBindings.findChildViewById(rootView, id);
      if (phoneExpandListview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // tv_select_confirm_num and tv_select_num are distinct ids with similar names, and both
      // results are TextViews, so each lookup's result must go to its own variable.
      id = R.id.tv_select_confirm_num;
      TextView tvSelectConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; with any other root it
      // throws ClassCastException even though every child was found.
      return new ActivityPhoneSelectBinding((LinearLayout) rootView, etSearch, ivSelect, llSelect,
          llSelectConfirm, phoneExpandListview, recyclerView, tvAll, tvSelectConfirmNum,
          tvSelectNum);
    }
    // For example, without ll_select_confirm the checks before it succeed, id is
    // R.id.ll_select_confirm, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
