/*
 * Shows the account security screen: nickname, password state, masked phone and email, first read
 * from UserSession in initData and later refreshed through the view model's userInfoLiveData.
 * initView registers with EventBus and wires debounced rows that route through ARouter to set or
 * change screens, choosing the target from the current userInfo. When a child screen posts one of
 * the four handled actions, resultMsg asks the view model to reload user info, and the observer
 * rebinds the views. Logout opens a LogUploader confirmation that clears UserSession and posts a
 * "logout" event. The EventBus registration made in initView is released in onDestroy.
 */
package com.ixralia.login.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityAccountSafeBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import app.network2.UserSession;

import dialog.LogUploader;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

/**
 * ClassName: AccountSafeActivity
 * Use: 账号安全页（昵称/密码/手机号/邮箱）
 */
@Route(path = "/login/activity/AccountSafeActivity")
public class AccountSafeActivity extends BaseMVVMActivity<ActivityAccountSafeBinding, LoginViewModel> {

    /**
     * Read from UserSession in initData and replaced on each refresh through userInfoLiveData, so
     * the click routes below decide on the current user.
     */
    public UserInfoBean userInfo;

    @Override
    public void initObservers() {
        // Fires after getUserInfo, which resultMsg calls when one of its four messages
        // arrives.
        viewModel.userInfoLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // Stored before binding so the click handlers, which read this field, route on the
                // reloaded data.
                userInfo = userInfoBean;
                bindUserInfo(userInfoBean);
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityAccountSafeBinding createBinding() {
        return ActivityAccountSafeBinding.inflate(getLayoutInflater());
    }

    /**
     * A null bean changes nothing, and empty nickname, phone or email values skip their setText,
     * so those views keep whatever text they already had.
     */
    public final void bindUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                binding.tvNickname.setText(userInfo.getNickname());
            }
            // Both branches set the title; only the set-password branch changes tvPass visibility.
            if (userInfo.isIsSetUpPwd()) {
                binding.tvPass.setVisibility(View.GONE);
                binding.tvPassTitle.setText(getResources().getString(R.string.login_change_pass));
            } else {
                binding.tvPassTitle.setText(getResources().getString(R.string.login_pass_set));
            }
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getMobile().length() == 11) {
                    // 保留前3位和后4位，中间用****隐藏
                    String mobile = userInfo.getMobile();
                    // Keeps the first 3 and last 4 characters of an 11-character number, e.g.
                    // "12345678901" becomes "123****8901"; any other length is shown unmasked.
                    String formattedMobile = String.format("%s****%s", mobile.substring(0, 3), mobile.substring(7));
                    binding.tvPhone.setText(formattedMobile);
                } else {
                    binding.tvPhone.setText(userInfo.getMobile());
                }
            }
            if (!TextUtils.isEmpty(userInfo.getEmail())) {
                binding.tvEmail.setText(userInfo.getEmail());
            }
        }
    }

    @Override
    public void initView() {
        // Registration must happen before a child screen posts its event, otherwise resultMsg is
        // never called and the page keeps stale data.
        EventBus.getDefault().register(this);
        binding.layoutNickName.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/login/activity/SetNicknameActivity").navigation();
            }
        }));
        binding.layoutPass.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null userInfo falls through to the set-password screen, as does a user without
                // a password.
                if (null != userInfo && userInfo.isIsSetUpPwd()) {
                    ARouter.getInstance().build("/login/activity/ChangePasswordActivity").navigation();
                } else {
                    ARouter.getInstance().build("/login/activity/SetPasswordActivity").navigation();
                }
            }
        }));
        binding.layoutPhone.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses change versus bind by whether a mobile is already stored; null userInfo
                // counts as unbound.
                if (null != userInfo && !TextUtils.isEmpty(userInfo.getMobile())) {
                    ARouter.getInstance().build("/login/activity/ChangePhoneActivity").navigation();
                } else {
                    ARouter.getInstance().build("/login/activity/BoundPhoneActivity").navigation();
                }
            }
        }));
        binding.layoutEmail.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the phone row, keyed on the stored email.
                if (null != userInfo && !TextUtils.isEmpty(userInfo.getEmail())) {
                    ARouter.getInstance().build("/login/activity/ChangeEmailActivity").navigation();
                } else {
                    ARouter.getInstance().build("/login/activity/BoundEmailActivity").navigation();
                }
            }
        }));
        binding.layoutUnsubscribe.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/login/activity/UnsubscribeActivity").navigation();
            }
        }));
        binding.tvSwitchTeams.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/login/activity/SwitchTeamsActivity").navigation();
            }
        }));
        binding.tvLogout.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is cleared and the event posted only inside onConfirm; dismissing
                // the dialog leaves the user logged in.
                LogUploader logUploader = new LogUploader(AccountSafeActivity.this, new LogUploader.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // 执行退出逻辑
                        UserSession.getInstance().clear();
                        // Posted after clearing the session so subscribers reacting to "logout"
                        // see the cleared state.
                        EventBus.getDefault().post(new EventMessage("logout"));
                    }
                });
                logUploader.show();
            }
        }));
    }

    @Override
    public void initData() {
        // Gives the screen data right away from the cached session, before any network reload.
        userInfo = UserSession.getInstance().getUserInfo();
        bindUserInfo(userInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler call the view model and lead to view updates without
     * switching threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage<?> message) {
        // getAction() must not be null, since a switch on a null String throws
        // NullPointerException. Other actions are ignored.
        switch (message.getAction()) {
            case "set_pass":
            case "set_nickname":
            case "bound_phone":
            case "bound_email":
                viewModel.getUserInfo();
                break;
        }
    }
}
