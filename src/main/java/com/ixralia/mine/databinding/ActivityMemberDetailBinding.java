package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.bar.TitleBar;
import com.ixralia.mine.R;

/**
 * Holds the views of activity_member_detail.
 */
public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvAvatar;
  @NonNull
  public final TextView tvUserId;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvGroupName;
  @NonNull
  public final TextView tvGroupRemark;
  @NonNull
  public final View layoutGroup;
  @NonNull
  public final View layoutNoGroup;
  @NonNull
  public final View layoutNoFunction;
  @NonNull
  public final View layoutPhone;
  @NonNull
  public final View layoutNoPhone;
  @NonNull
  public final RecyclerView rvFunction;
  @NonNull
  public final RecyclerView rvPhone;
  @NonNull
  public final View tvChangeMember;
  @NonNull
  public final View ivPermissionTip;
  @NonNull
  public final View ivGroupAccreditTip;
  @NonNull
  public final View tvGroupAccredit;
  @NonNull
  public final View tvFunctionAccredit;
  @NonNull
  public final View tvPhoneSelect;

  public ActivityMemberDetailBinding(@NonNull NestedScrollView rootView, @NonNull TitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvAvatar, @NonNull TextView tvUserId, @NonNull TextView tvRemark, @NonNull TextView tvGroupName, @NonNull TextView tvGroupRemark, @NonNull View layoutGroup, @NonNull View layoutNoGroup, @NonNull View layoutNoFunction, @NonNull View layoutPhone, @NonNull View layoutNoPhone, @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvPhone, @NonNull View tvChangeMember, @NonNull View ivPermissionTip, @NonNull View ivGroupAccreditTip, @NonNull View tvGroupAccredit, @NonNull View tvFunctionAccredit, @NonNull View tvPhoneSelect) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvAvatar = tvAvatar;
    this.tvUserId = tvUserId;
    this.tvRemark = tvRemark;
    this.tvGroupName = tvGroupName;
    this.tvGroupRemark = tvGroupRemark;
    this.layoutGroup = layoutGroup;
    this.layoutNoGroup = layoutNoGroup;
    this.layoutNoFunction = layoutNoFunction;
    this.layoutPhone = layoutPhone;
    this.layoutNoPhone = layoutNoPhone;
    this.rvFunction = rvFunction;
    this.rvPhone = rvPhone;
    this.tvChangeMember = tvChangeMember;
    this.ivPermissionTip = ivPermissionTip;
    this.ivGroupAccreditTip = ivGroupAccreditTip;
    this.tvGroupAccredit = tvGroupAccredit;
    this.tvFunctionAccredit = tvFunctionAccredit;
    this.tvPhoneSelect = tvPhoneSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_surname;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }
      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }
      id = R.id.tv_group_remark;
      TextView tvGroupRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRemark == null) {
        break missingId;
      }
      id = R.id.fl_user_group_accredit;
      View layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }
      id = R.id.fl_user_group_accredit_no;
      View layoutNoGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGroup == null) {
        break missingId;
      }
      id = R.id.fl_function;
      View layoutNoFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFunction == null) {
        break missingId;
      }
      id = R.id.fl_phone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      id = R.id.fl_phone_accredit;
      View layoutNoPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPhone == null) {
        break missingId;
      }
      id = R.id.recycler_view_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }
      id = R.id.recycler_view_phone;
      RecyclerView rvPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvPhone == null) {
        break missingId;
      }
      id = R.id.tv_user_edit;
      View tvChangeMember = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMember == null) {
        break missingId;
      }
      id = R.id.tv_permission_config_title;
      View ivPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionTip == null) {
        break missingId;
      }
      id = R.id.tv_user_group_accredit_title;
      View ivGroupAccreditTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAccreditTip == null) {
        break missingId;
      }
      id = R.id.tv_user_group_accredit;
      View tvGroupAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAccredit == null) {
        break missingId;
      }
      id = R.id.tv_function_accredit;
      View tvFunctionAccredit = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionAccredit == null) {
        break missingId;
      }
      id = R.id.tv_phone_accredit;
      View tvPhoneSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSelect == null) {
        break missingId;
      }
      return new ActivityMemberDetailBinding((NestedScrollView) rootView, titleBar, tvName, tvAvatar, tvUserId, tvRemark, tvGroupName, tvGroupRemark, layoutGroup, layoutNoGroup, layoutNoFunction, layoutPhone, layoutNoPhone, rvFunction, rvPhone, tvChangeMember, ivPermissionTip, ivGroupAccreditTip, tvGroupAccredit, tvFunctionAccredit, tvPhoneSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
