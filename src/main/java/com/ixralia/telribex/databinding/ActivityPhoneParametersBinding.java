/*
 * Wraps the inflated activity_phone_parameters layout in an object holding a typed reference to
 * its root LinearLayout and to every TextView the layout must contain. Callers get an instance in
 * one of two ways: one of the inflate overloads builds the view tree and hands it to bind, or they
 * call bind directly on a tree they already have. bind looks the views up in a fixed order. It
 * either returns a fully populated binding or throws on the first view that is absent, so no field
 * of a returned binding is ever null.
 */
package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.telribex.R;

/**
 * Instances are immutable once built, because every field is final and is set only in the
 * constructor.
 */
public final class ActivityPhoneParametersBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind obtains it by casting the view it was given, so the
   * layout's root element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The TextView fields below are all found beneath root by their R.id value in bind, and in this
   * layout each field name matches its id name, e.g. androidVersion comes from
   * R.id.androidVersion.
   */
  @NonNull
  public final TextView androidVersion;

  @NonNull
  public final TextView bluetoothMac;

  @NonNull
  public final TextView bluetoothName;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView cid;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView deviceBrand;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceVendor;

  @NonNull
  public final TextView iccid;

  @NonNull
  public final TextView imsi;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView lac;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView mcc;

  @NonNull
  public final TextView mnc;

  @NonNull
  public final TextView networkType;

  @NonNull
  public final TextView numeric;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView postcode;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView simRegion;

  @NonNull
  public final TextView simStatus;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView timezone;

  @NonNull
  public final TextView wifiName;

  /**
   * Stores its arguments without checks; bind is what guarantees they are non-null. Nearly every
   * parameter is a TextView, so a call that swaps two arguments still compiles and silently ties a
   * field to the wrong view. The argument order in bind's return must therefore follow this
   * parameter list.
   */
  public ActivityPhoneParametersBinding(@NonNull LinearLayout root, @NonNull TextView androidVersion,
      @NonNull TextView bluetoothMac, @NonNull TextView bluetoothName,
      @NonNull TextView carrierName, @NonNull TextView cid, @NonNull TextView city,
      @NonNull TextView deviceBrand, @NonNull TextView deviceModel, @NonNull TextView deviceVendor,
      @NonNull TextView iccid, @NonNull TextView imsi, @NonNull TextView ip, @NonNull TextView lac,
      @NonNull TextView language, @NonNull TextView latitude, @NonNull TextView longitude,
      @NonNull TextView mcc, @NonNull TextView mnc, @NonNull TextView networkType,
      @NonNull TextView numeric, @NonNull TextView phoneNumber, @NonNull TextView postcode,
      @NonNull TextView region, @NonNull TextView simRegion, @NonNull TextView simStatus,
      @NonNull TextView state, @NonNull TextView timezone, @NonNull TextView wifiName) {
    this.root = root;
    this.androidVersion = androidVersion;
    this.bluetoothMac = bluetoothMac;
    this.bluetoothName = bluetoothName;
    this.carrierName = carrierName;
    this.cid = cid;
    this.city = city;
    this.deviceBrand = deviceBrand;
    this.deviceModel = deviceModel;
    this.deviceVendor = deviceVendor;
    this.iccid = iccid;
    this.imsi = imsi;
    this.ip = ip;
    this.lac = lac;
    this.language = language;
    this.latitude = latitude;
    this.longitude = longitude;
    this.mcc = mcc;
    this.mnc = mnc;
    this.networkType = networkType;
    this.numeric = numeric;
    this.phoneNumber = phoneNumber;
    this.postcode = postcode;
    this.region = region;
    this.simRegion = simRegion;
    this.simStatus = simStatus;
    this.state = state;
    this.timezone = timezone;
    this.wifiName = wifiName;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from for the
   * root's layout_ attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityPhoneParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent true requires a non-null parent, since the
   * view is then added with parent.addView.
   */
  @NonNull
  public static ActivityPhoneParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachment is wanted. With true, inflate would
    // return parent rather than the new layout root, and bind would then search and cast the wrong
    // view. Passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_phone_parameters, parent, false);
    // Attachment happens here instead, after inflation, so the local root stays the layout's own
    // top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree whose root is a LinearLayout containing all of the
   * required ids.
   */
  @NonNull
  public static ActivityPhoneParametersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Any break out of this labelled block skips the return and lands on the error path below. The
    // block is left normally only through its return, which requires every lookup to succeed.
    missingId: {
      id = R.id.androidVersion;
      // findChildViewById searches under rootView and yields null when no view carries the id,
      // which triggers the break.
      TextView androidVersion = ViewBindings.findChildViewById(rootView, id);
      if (androidVersion == null) {
        break missingId;
      }

      id = R.id.bluetoothMac;
      TextView bluetoothMac = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothMac == null) {
        break missingId;
      }

      id = R.id.bluetoothName;
      TextView bluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothName == null) {
        break missingId;
      }

      id = R.id.carrierName;
      TextView carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.cid;
      TextView cid = ViewBindings.findChildViewById(rootView, id);
      if (cid == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.deviceBrand;
      TextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      id = R.id.deviceModel;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.deviceVendor;
      TextView deviceVendor = ViewBindings.findChildViewById(rootView, id);
      if (deviceVendor == null) {
        break missingId;
      }

      id = R.id.iccid;
      TextView iccid = ViewBindings.findChildViewById(rootView, id);
      if (iccid == null) {
        break missingId;
      }

      id = R.id.imsi;
      TextView imsi = ViewBindings.findChildViewById(rootView, id);
      if (imsi == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.lac;
      TextView lac = ViewBindings.findChildViewById(rootView, id);
      if (lac == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.mcc;
      TextView mcc = ViewBindings.findChildViewById(rootView, id);
      if (mcc == null) {
        break missingId;
      }

      id = R.id.mnc;
      TextView mnc = ViewBindings.findChildViewById(rootView, id);
      if (mnc == null) {
        break missingId;
      }

      id = R.id.networkType;
      TextView networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.numeric;
      TextView numeric = ViewBindings.findChildViewById(rootView, id);
      if (numeric == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.postcode;
      TextView postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.simRegion;
      TextView simRegion = ViewBindings.findChildViewById(rootView, id);
      if (simRegion == null) {
        break missingId;
      }

      id = R.id.simStatus;
      TextView simStatus = ViewBindings.findChildViewById(rootView, id);
      if (simStatus == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.wifiName;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout, even though every child was found.
      return new ActivityPhoneParametersBinding((LinearLayout) rootView, androidVersion,
          bluetoothMac, bluetoothName, carrierName, cid, city, deviceBrand, deviceModel,
          deviceVendor, iccid, imsi, ip, lac, language, latitude, longitude, mcc, mnc, networkType,
          numeric, phoneNumber, postcode, region, simRegion, simStatus, state, timezone, wifiName);
    }
    // Turns the numeric id into its resource name for the message. For example, if the layout
    // lacks cid, the checks pass through carrierName, id is still R.id.cid, and the message ends
    // with a name of the form package:id/cid.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
