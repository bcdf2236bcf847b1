/*
 * Ties the fragment_phone_vip layout, whose root is a NestedScrollView, to one object that exposes
 * twenty-six child views: three ImageViews, a LinearLayout, two RecyclerViews, a SwitchCompat,
 * seventeen TextViews and two plain Views. inflate builds the tree and hands it to bind. bind
 * looks up each child by id in declaration order and constructs the binding only when all are
 * present. Whoever holds the binding then reads fields such as scRenew or recyclerViewBuy directly
 * rather than searching the tree.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.cloudphonebuy.R;

/**
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the tree it was built from; each inflate call gives a new tree and a new instance.
 */
public final class FragmentPhoneVipBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final LinearLayout llTitleBg;

  /**
   * Both RecyclerViews are exposed as they are; nothing here sets adapters or layout managers, so
   * the holder of the binding must do that.
   */
  @NonNull
  public final RecyclerView recyclerViewApp;

  @NonNull
  public final RecyclerView recyclerViewBuy;

  /**
   * The switch's checked state lives in the view itself; this class only holds the reference.
   */
  @NonNull
  public final SwitchCompat scRenew;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAppUnfit;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvCoreNum;

  @NonNull
  public final TextView tvMoreParameters;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRunCpu;

  @NonNull
  public final TextView tvRunRam;

  @NonNull
  public final TextView tvRunRamNum;

  @NonNull
  public final TextView tvRunRom;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTvRunRomNum;

  @NonNull
  public final TextView tvVipContent;

  /**
   * The two plain View fields give access only to base View methods, such as visibility and
   * background.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Arguments are stored as given, with no checks; passing views from bind is what guarantees that
   * none of them is null.
   */
  public FragmentPhoneVipBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivEnter, @NonNull ImageView ivVipType, @NonNull LinearLayout llTitleBg,
      @NonNull RecyclerView recyclerViewApp, @NonNull RecyclerView recyclerViewBuy,
      @NonNull SwitchCompat scRenew, @NonNull TextView tvAdd, @NonNull TextView tvAppUnfit,
      @NonNull TextView tvAutoRenew, @NonNull TextView tvBuy, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCore, @NonNull TextView tvCoreNum, @NonNull TextView tvMoreParameters,
      @NonNull TextView tvNum, @NonNull TextView tvRunCpu, @NonNull TextView tvRunRam,
      @NonNull TextView tvRunRamNum, @NonNull TextView tvRunRom, @NonNull TextView tvSubtract,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTvRunRomNum,
      @NonNull TextView tvVipContent, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivEnter = ivEnter;
    this.ivVipType = ivVipType;
    this.llTitleBg = llTitleBg;
    this.recyclerViewApp = recyclerViewApp;
    this.recyclerViewBuy = recyclerViewBuy;
    this.scRenew = scRenew;
    this.tvAdd = tvAdd;
    this.tvAppUnfit = tvAppUnfit;
    this.tvAutoRenew = tvAutoRenew;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvCore = tvCore;
    this.tvCoreNum = tvCoreNum;
    this.tvMoreParameters = tvMoreParameters;
    this.tvNum = tvNum;
    this.tvRunCpu = tvRunCpu;
    this.tvRunRam = tvRunRam;
    this.tvRunRamNum = tvRunRamNum;
    this.tvRunRom = tvRunRom;
    this.tvSubtract = tvSubtract;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTvRunRomNum = tvTvRunRomNum;
    this.tvVipContent = tvVipContent;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView, so the whole layout sits inside one scroll container when this
    // root is shown.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater turn the root's layout attributes into
    // params for that parent, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_phone_vip, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves it naming the view that failed.
    // With twenty-six checks in a row, only the first absent view is reported. For example, a
    // layout lacking both tv_buy and tv_num reports tv_buy.
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_vip_type;
      ImageView ivVipType = ViewBindings.findChildViewById(rootView, id);
      if (ivVipType == null) {
        break missingId;
      }

      id = R.id.ll_title_bg;
      LinearLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.recycler_view_app;
      RecyclerView recyclerViewApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApp == null) {
        break missingId;
      }

      id = R.id.recycler_view_buy;
      RecyclerView recyclerViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBuy == null) {
        break missingId;
      }

      id = R.id.sc_renew;
      SwitchCompat scRenew = ViewBindings.findChildViewById(rootView, id);
      if (scRenew == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_app_unfit;
      TextView tvAppUnfit = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUnfit == null) {
        break missingId;
      }

      // The ids here mix snake_case, such as tv_buy, with camelCase, such as tvAutoRenew and
      // tvTotalPrice. Each R.id constant must match the layout's id exactly, while the field names
      // are camelCase either way.
      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_core;
      TextView tvCore = ViewBindings.findChildViewById(rootView, id);
      if (tvCore == null) {
        break missingId;
      }

      id = R.id.tv_core_num;
      TextView tvCoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreNum == null) {
        break missingId;
      }

      id = R.id.tv_more_parameters;
      TextView tvMoreParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreParameters == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_run_cpu;
      TextView tvRunCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCpu == null) {
        break missingId;
      }

      id = R.id.tv_run_ram;
      TextView tvRunRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRam == null) {
        break missingId;
      }

      id = R.id.tv_run_ram_num;
      TextView tvRunRamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRamNum == null) {
        break missingId;
      }

      id = R.id.tv_run_rom;
      TextView tvRunRom = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRom == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tv_run_rom_num;
      TextView tvTvRunRomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTvRunRomNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all the
      // lookups have already succeeded.
      return new FragmentPhoneVipBinding((NestedScrollView) rootView, ivDiamond, ivEnter, ivVipType,
          llTitleBg, recyclerViewApp, recyclerViewBuy, scRenew, tvAdd, tvAppUnfit, tvAutoRenew,
          tvBuy, tvBuyNum, tvCore, tvCoreNum, tvMoreParameters, tvNum, tvRunCpu, tvRunRam,
          tvRunRamNum, tvRunRom, tvSubtract, tvTotalPrice, tvTvRunRomNum, tvVipContent, viewLineOne,
          viewLineTwo);
    }
    // Reached only through a break; getResourceName converts the failing id into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a mismatched layout shows up as a crash at inflate or bind
    // time rather than as a returned error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
