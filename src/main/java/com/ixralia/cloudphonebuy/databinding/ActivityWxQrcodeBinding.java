/*
 * Wraps the activity_wx_qrcode layout so callers reach its nineteen id-bearing child views through
 * final fields instead of repeated lookups. The two inflate methods build the view tree and hand
 * its root to bind. bind looks up every child in turn, stops at the first absent one and throws,
 * and otherwise passes all of them to the constructor. The object holds no other state, and
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ixralia.cloudphonebuy.R;

/**
 * Detailed view binding class for ActivityWxQrcodeBinding, contains helper method to access views as well as
 * references to any views with IDs.
 */
public final class ActivityWxQrcodeBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever view it is given to this type, so the
   * layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCorporateName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionIdTitle;

  public ActivityWxQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivQrcode, @NonNull View line,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvCorporateName,
      @NonNull TextView tvDesc, @NonNull TextView tvExchangeRate, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountTitle, @NonNull TextView tvPayType, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountTitle,
      @NonNull TextView tvTransactionId, @NonNull TextView tvTransactionIdTitle) {
    this.rootView = rootView;
    this.appName = appName;
    this.infoLayout = infoLayout;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvCorporateName = tvCorporateName;
    this.tvDesc = tvDesc;
    this.tvExchangeRate = tvExchangeRate;
    this.tvGoods = tvGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTitle = tvOrderAmountTitle;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdTitle = tvTransactionIdTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Because the inflater gets a null parent, layout_*
   * attributes on the layout's root element are not turned into LayoutParams until the caller adds
   * the root to a container.
   */
  @NonNull
  public static ActivityWxQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, then binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityWxQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The inflater then returns the layout's own root rather
    // than parent, and uses parent only to build LayoutParams, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_wx_qrcode, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must hold every id below among its
   * descendants, or the method throws.
   */
  @NonNull
  public static ActivityWxQrcodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    // It is declared outside the block so the code after the block can still read it.
    int id;
    // Any null lookup breaks out of this labeled block, skips the constructor and falls through to
    // the throw. Lookups run in field order, so when several views are absent only the first is
    // reported; for example, appName is named before infoLayout.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findChildViewById's return type is inferred from this declaration. A view with this id
      // that is not a TitleBar therefore fails here with ClassCastException, not with the
      // missing-view message.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCorporateName;
      TextView tvCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountTitle;
      TextView tvOrderAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tvTransactionIdTitle;
      TextView tvTransactionIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIdTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast of rootView happens only
      // here, so a root that is not a ConstraintLayout fails after its children were found.
      return new ActivityWxQrcodeBinding((ConstraintLayout) rootView, appName, infoLayout, ivQrcode,
          line, titleBar, tvAmount, tvCorporateName, tvDesc, tvExchangeRate, tvGoods, tvGoodsTitle,
          tvOrderAmount, tvOrderAmountTitle, tvPayType, tvTitle, tvTotalAmount, tvTotalAmountTitle,
          tvTransactionId, tvTransactionIdTitle);
    }
    // getResourceName gives "package:type/entry". For example, a missing tvPayType is reported as
    // "com.ixralia.cloudphonebuy:id/tvPayType" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The message carries the resource name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
