package com.ixralia.mine;

import android.content.pm.PackageManager;
import android.view.View;

import com.hb.common.base.BaseFragment;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.mine.databinding.FragmentMineBinding;
import com.ixralia.mine.message.viewmodel.MessageNoticeViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.network2.UserSession;

import router.Router;

/**
 * The "Mine" tab: the logged-in user and the entries to the account screens.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    public FragmentMineBinding createBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        open(binding.ivSetting, "/mine/setting/activity/SettingActivity");
        open(binding.ivMessage, "/mine/message/activity/MessageNoticeActivity");
        open(binding.tvOrder, "/cloudphonebuy/activity/OrderListActivity");
        // batch upgrade: the phone picker in mode 3 opens the upgrade checkout with the chosen phones
        binding.llUpgrade.setOnClickListener(v -> Router.getInstance().build("/telribex/activity/PhoneSelectVipActivity")
                .withInt("phone_select_vip", 3).navigation());
        open(binding.tvCloudDrive, "/mine/cloud_drive/activity/CloudDriveActivity");
        open(binding.tvAppStore, "/mine/app_store/activity/AppStoreActivity");
        open(binding.tvMemberManage, "/mine/member/activity/MemberManageActivity");
        open(binding.tvUserGroupManage, "/telribex/activity/GroupManageActivity");
        open(binding.tvHelpCenter, "/mine/help/activity/HelpCenterActivity");
        open(binding.llKefu, "/mine/kefu/activity/KefuActivity");
        open(binding.tvFeedback, "/mine/feedback/activity/FeedbackActivity");
        try {
            binding.tvVersionName.setText("V" + attachedActivity.getPackageManager()
                    .getPackageInfo(attachedActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void open(View view, String path) {
        view.setOnClickListener(v -> Router.getInstance().build(path).navigation());
    }

    @Override
    public void initData() {
        showUser();
    }

    @Override
    public void onVisibleAgain() {
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnread();
    }

    /** Asks for the unread notice count and shows it on the message icon. */
    private void showUnread() {
        MessageNoticeViewModel notices = new ViewModelProvider(this).get(MessageNoticeViewModel.class);
        notices.unreadCount.observe(getViewLifecycleOwner(), count -> {
            binding.tvUnreadMsgNumber.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
            binding.tvUnreadMsgNumber.setText(String.valueOf(count));
        });
        notices.loadUnreadCount();
    }

    /** Shows the stored user. */
    private void showUser() {
        UserInfoBean user = UserSession.getInstance().getUserInfo();
        if (user != null) {
            binding.tvNickname.setText(user.getNickname());
            binding.tvUserId.setText(user.getUserId());
            binding.tvTeamId.setText(user.getTeamId());
            binding.tvTeamName.setText(user.getTeamName());
        }
    }
}
