package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixralia.mine.R;

/**
 * Holds the views of activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final View layoutLanguage;
  @NonNull
  public final View layoutAccountSafe;
  @NonNull
  public final View layoutAboutUs;
  @NonNull
  public final View layoutPermissionManage;
  @NonNull
  public final View layoutAutoRenew;
  @NonNull
  public final View layoutUserAgreement;
  @NonNull
  public final View layoutPrivacyPolicy;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View layoutLanguage, @NonNull View layoutAccountSafe, @NonNull View layoutAboutUs, @NonNull View layoutPermissionManage, @NonNull View layoutAutoRenew, @NonNull View layoutUserAgreement, @NonNull View layoutPrivacyPolicy) {
    this.rootView = rootView;
    this.layoutLanguage = layoutLanguage;
    this.layoutAccountSafe = layoutAccountSafe;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutPermissionManage = layoutPermissionManage;
    this.layoutAutoRenew = layoutAutoRenew;
    this.layoutUserAgreement = layoutUserAgreement;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLagSetting;
      View layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }
      id = R.id.tvAccountSafe;
      View layoutAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSafe == null) {
        break missingId;
      }
      id = R.id.tvAboutUs;
      View layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }
      id = R.id.tvPermissionManage;
      View layoutPermissionManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionManage == null) {
        break missingId;
      }
      id = R.id.tvManageAutoRenewal;
      View layoutAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRenew == null) {
        break missingId;
      }
      id = R.id.tvAgreementUser;
      View layoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgreement == null) {
        break missingId;
      }
      id = R.id.tvAgreementPrivacy;
      View layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }
      return new ActivitySettingBinding((LinearLayout) rootView, layoutLanguage, layoutAccountSafe, layoutAboutUs, layoutPermissionManage, layoutAutoRenew, layoutUserAgreement, layoutPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
