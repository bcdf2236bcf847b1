package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralia.mine.R;

/**
 * Holds the views of fragment_mine: the user header, the message and setting icons and the rows.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final TextView tvAppStore;

  @NonNull
  public final TextView tvCloudDrive;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvMemberManage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTeamId;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUnreadMsgNumber;

  @NonNull
  public final TextView tvUserGroupManage;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersionName;

  public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llKefu, @NonNull TextView tvAppStore,
      @NonNull TextView tvCloudDrive, @NonNull TextView tvFeedback, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvMemberManage, @NonNull TextView tvNickname, @NonNull TextView tvOrder,
      @NonNull TextView tvTeamId, @NonNull TextView tvTeamName, @NonNull TextView tvUnreadMsgNumber,
      @NonNull TextView tvUserGroupManage, @NonNull TextView tvUserId,
      @NonNull TextView tvVersionName, @NonNull LinearLayout llUpgrade) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llKefu = llKefu;
    this.tvAppStore = tvAppStore;
    this.tvCloudDrive = tvCloudDrive;
    this.tvFeedback = tvFeedback;
    this.tvHelpCenter = tvHelpCenter;
    this.tvMemberManage = tvMemberManage;
    this.tvNickname = tvNickname;
    this.tvOrder = tvOrder;
    this.tvTeamId = tvTeamId;
    this.tvTeamName = tvTeamName;
    this.tvUnreadMsgNumber = tvUnreadMsgNumber;
    this.tvUserGroupManage = tvUserGroupManage;
    this.tvUserId = tvUserId;
    this.tvVersionName = tvVersionName;
    this.llUpgrade = llUpgrade;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llKefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.tvAppStore;
      TextView tvAppStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAppStore == null) {
        break missingId;
      }

      id = R.id.tvCloudDrive;
      TextView tvCloudDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDrive == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHelpCenter;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_member_manage;
      TextView tvMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberManage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTeamId;
      TextView tvTeamId = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamId == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvUnreadMsgNumber;
      TextView tvUnreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_user_group_manage;
      TextView tvUserGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroupManage == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new FragmentMineBinding((ScrollView) rootView,
          ivMessage, ivSetting, llKefu, tvAppStore, tvCloudDrive, tvFeedback, tvHelpCenter, tvMemberManage, tvNickname,
          tvOrder, tvTeamId, tvTeamName, tvUnreadMsgNumber, tvUserGroupManage, tvUserId,
          tvVersionName, llUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
