/*
 * Gives typed access to the views of the dialog_connect_phone_setting layout, so callers reach its
 * close icon, option rows, radio buttons and groups, list and text fields without repeated
 * lookups. An instance comes from either inflate overload, which inflates the layout and passes
 * the root to bind, or from calling bind directly on a view already inflated from that layout.
 * bind resolves all twenty-four child views by id before it builds the object, so a binding it
 * returns has no null field, and it throws as soon as one view is absent. The class only holds
 * references; it registers no listeners and keeps no other state.
 */
package com.ixralia.castscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.castscreen.R;

public final class DialogConnectPhoneSettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child field is filled from an id lookup in bind whose name differs from the field, e.g.
   * closeIcon from R.id.iv_close and settingLayout from R.id.ll_setting, so renaming an id in the
   * XML means changing that lookup.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout equipmentSupportLayout;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final LinearLayout fileSendLayout;

  @NonNull
  public final LinearLayout floatViewLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout oneClickPurchaseLayout;

  @NonNull
  public final LinearLayout reconnectDisconnectionLayout;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final LinearLayout restartLayout;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * The six radio buttons are bound separately from phoneGroup and ultraGroup. Nothing here
   * records which group holds which button, so checked-state handling is left to the caller.
   */
  @NonNull
  public final RadioButton fluencyButton;

  @NonNull
  public final RadioButton highButton;

  @NonNull
  public final RadioButton listButton;

  @NonNull
  public final RadioButton settingButton;

  @NonNull
  public final RadioButton standardButton;

  @NonNull
  public final RadioButton superButton;

  /**
   * Only the reference is bound. No adapter or layout manager is set here, so the list stays empty
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup phoneGroup;

  @NonNull
  public final RadioGroup ultraGroup;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView wifiSpeedText;

  @NonNull
  public final TextView wifiStateText;

  public DialogConnectPhoneSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout equipmentSupportLayout,
      @NonNull LinearLayout exitLayout, @NonNull LinearLayout fileSendLayout,
      @NonNull LinearLayout floatViewLayout, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout oneClickPurchaseLayout,
      @NonNull LinearLayout reconnectDisconnectionLayout, @NonNull LinearLayout resetLayout,
      @NonNull LinearLayout restartLayout, @NonNull LinearLayout settingLayout,
      @NonNull RadioButton fluencyButton, @NonNull RadioButton highButton,
      @NonNull RadioButton listButton, @NonNull RadioButton settingButton,
      @NonNull RadioButton standardButton, @NonNull RadioButton superButton,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup phoneGroup,
      @NonNull RadioGroup ultraGroup, @NonNull TextView idText, @NonNull TextView nameText,
      @NonNull TextView wifiSpeedText, @NonNull TextView wifiStateText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.equipmentSupportLayout = equipmentSupportLayout;
    this.exitLayout = exitLayout;
    this.fileSendLayout = fileSendLayout;
    this.floatViewLayout = floatViewLayout;
    this.inputLayout = inputLayout;
    this.oneClickPurchaseLayout = oneClickPurchaseLayout;
    this.reconnectDisconnectionLayout = reconnectDisconnectionLayout;
    this.resetLayout = resetLayout;
    this.restartLayout = restartLayout;
    this.settingLayout = settingLayout;
    this.fluencyButton = fluencyButton;
    this.highButton = highButton;
    this.listButton = listButton;
    this.settingButton = settingButton;
    this.standardButton = standardButton;
    this.superButton = superButton;
    this.recyclerView = recyclerView;
    this.phoneGroup = phoneGroup;
    this.ultraGroup = ultraGroup;
    this.idText = idText;
    this.nameText = nameText;
    this.wifiSpeedText = wifiSpeedText;
    this.wifiStateText = wifiStateText;
  }

  /**
   * Returns the root given at construction. After inflate with attachToParent false, or after
   * bind, the caller must place this view in a dialog or parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root get no LayoutParams until
   * the view is added somewhere.
   */
  @NonNull
  public static DialogConnectPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the inflated root that bind needs. Passing the parent still lets the
    // inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_connect_phone_setting, parent, false);
    // A true attachToParent needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectPhoneSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of id name. When several views are missing, only the first
    // in that order is reported, e.g. iv_close before ll_exit.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the tree under rootView only, so ids such as tv_id and tv_name,
      // which other layouts also use, resolve inside this dialog's views.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_equipment_support;
      LinearLayout equipmentSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (equipmentSupportLayout == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.ll_file_send;
      LinearLayout fileSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileSendLayout == null) {
        break missingId;
      }

      id = R.id.ll_float_view;
      LinearLayout floatViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatViewLayout == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ll_one_click_purchase;
      LinearLayout oneClickPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneClickPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.ll_reconnect_disconnection;
      LinearLayout reconnectDisconnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectDisconnectionLayout == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout restartLayout = ViewBindings.findChildViewById(rootView, id);
      if (restartLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.rb_fluency;
      RadioButton fluencyButton = ViewBindings.findChildViewById(rootView, id);
      if (fluencyButton == null) {
        break missingId;
      }

      id = R.id.rb_high;
      RadioButton highButton = ViewBindings.findChildViewById(rootView, id);
      if (highButton == null) {
        break missingId;
      }

      id = R.id.rb_list;
      RadioButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.rb_setting;
      RadioButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.rb_standard;
      RadioButton standardButton = ViewBindings.findChildViewById(rootView, id);
      if (standardButton == null) {
        break missingId;
      }

      id = R.id.rb_super;
      RadioButton superButton = ViewBindings.findChildViewById(rootView, id);
      if (superButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_phone;
      RadioGroup phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.rg_ultra;
      RadioGroup ultraGroup = ViewBindings.findChildViewById(rootView, id);
      if (ultraGroup == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_wifi_speed;
      TextView wifiSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeedText == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView wifiStateText = ViewBindings.findChildViewById(rootView, id);
      if (wifiStateText == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The arguments follow the constructor's
      // parameter order exactly.
      return new DialogConnectPhoneSettingBinding((LinearLayout) rootView, closeIcon,
          equipmentSupportLayout, exitLayout, fileSendLayout, floatViewLayout, inputLayout,
          oneClickPurchaseLayout, reconnectDisconnectionLayout, resetLayout, restartLayout,
          settingLayout, fluencyButton, highButton, listButton, settingButton, standardButton,
          superButton, recyclerView, phoneGroup, ultraGroup, idText, nameText, wifiSpeedText,
          wifiStateText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // e.g. id/ll_exit rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
