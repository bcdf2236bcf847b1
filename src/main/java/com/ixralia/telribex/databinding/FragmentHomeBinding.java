/*
 * Binds the fragment_home layout, a LinearLayout root, to twelve child views: three ImageViews,
 * two LinearLayouts, a RecyclerView, a SwipeRefreshLayout and five TextViews. inflate produces the
 * view tree and passes it to bind. bind looks up each child by id in declaration order and builds
 * the binding only if all are present; otherwise it throws naming the first one missing. The
 * result holds plain view references and no other state.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAllPhone;

  @NonNull
  public final LinearLayout llShowNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvShowNum;

  /**
   * Keeps the references exactly as passed; the non-null promise holds only when the instance
   * comes from bind, which checks each one.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNum,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSearch, @NonNull LinearLayout llAllPhone,
      @NonNull LinearLayout llShowNum, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAllNum,
      @NonNull TextView tvBuy, @NonNull TextView tvGroupName, @NonNull TextView tvRenew,
      @NonNull TextView tvShowNum) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.llAllPhone = llAllPhone;
    this.llShowNum = llShowNum;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvAllNum = tvAllNum;
    this.tvBuy = tvBuy;
    this.tvGroupName = tvGroupName;
    this.tvRenew = tvRenew;
    this.tvShowNum = tvShowNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root itself rather than the parent.
    // Attaching, if asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView; the first null breaks out with id naming that view, so at
   * most one id appears in the error.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_all_phone;
      LinearLayout llAllPhone = ViewBindings.findChildViewById(rootView, id);
      if (llAllPhone == null) {
        break missingId;
      }

      id = R.id.ll_show_num;
      LinearLayout llShowNum = ViewBindings.findChildViewById(rootView, id);
      if (llShowNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recycler_view is looked up before swipe_refresh, so a layout missing both reports
      // recycler_view.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_show_num;
      TextView tvShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNum == null) {
        break missingId;
      }

      // Reached once all twelve lookups have succeeded; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new FragmentHomeBinding((LinearLayout) rootView, ivNum, ivRefresh, ivSearch,
          llAllPhone, llShowNum, recyclerView, swipeRefresh, tvAllNum, tvBuy, tvGroupName, tvRenew,
          tvShowNum);
    }
    // Turns the stopping id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
