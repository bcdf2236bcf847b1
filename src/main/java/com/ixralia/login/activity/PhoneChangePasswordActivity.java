/*
 * Resets the signed-in user's password with a code sent to their phone. initData takes the user
 * from UserSession and shows the area code and a masked number. A tap on the send link asks
 * LoginViewModel for a code, and codeLiveData then starts a 60-second countdown that disables the
 * link. The submit tap validates the code and both password fields before calling
 * changePasswordByCode, and resetPasswordLiveData closes the screen. The countdown timer is shared
 * between startCountdown and onDestroy, which cancels it.
 */
package com.ixralia.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityPhoneChangePasswordBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;

import app.network2.UserSession;

@Route(path = "/login/activity/PhoneChangePasswordActivity")
public class PhoneChangePasswordActivity extends BaseMVVMActivity<ActivityPhoneChangePasswordBinding, LoginViewModel> {

    /**
     * Set in initData. It stays null when the session has no user, and then sendCode does nothing.
     */
    public UserInfoBean userInfo;

    /**
     * Replaced on each startCountdown, so onDestroy can cancel only the latest timer.
     */
    public CountDownTimer countDownTimer;


    /**
     * 提交修改
     */
    private void submitChange() {
        String code = binding.etCode.getText().toString();
        String newPassword = binding.etNewPassword.getText().toString();
        String newPasswordAgain = binding.etConfirmPassword.getText().toString();

        // Uses the same first-failure-wins order as the other password forms: one toast, then
        // return.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.login_please_enter_code);
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(R.string.login_please_enter_pass);
            return;
        }

        if (TextUtils.isEmpty(newPasswordAgain)) {
            ToastUtils.show(R.string.login_please_enter_pass_secend);
            return;
        }

        if (!newPassword.equals(newPasswordAgain)) {
            ToastUtils.show(R.string.login_please_enter_pass_secend_again);
            return;
        }

        viewModel.changePasswordByCode(code, newPassword);
    }


    @Override
    public void initObservers() {
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String action) {
                // 开启一分钟时间，不能再次发送
                startCountdown();
            }
        });

        viewModel.resetPasswordLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pass) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityPhoneChangePasswordBinding createBinding() {
        return ActivityPhoneChangePasswordBinding.inflate(getLayoutInflater());
    }


    /**
     * 发送验证码
     */
    private void sendCode() {
        // The phone number and area code come from the stored user, not from any input field, so
        // the code goes to the number on record.
        if (userInfo != null)
            viewModel.sendPhoneCode(8, userInfo.getMobile(), userInfo.getAreaCode());
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);
        // Runs 60000 ms in total with a 1000 ms tick. Integer division turns, for example, 42800
        // ms left into "42".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // This is the only place the send link is re-enabled after a code was sent.
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void initView() {
        binding.tvSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        }));

        binding.btnSubmit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitChange();
            }
        }));
    }

    @Override
    public void initData() {
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvAreaCode.setText("+" + userInfo.getAreaCode());

            // Only an 11-character number is masked, keeping the first three and last four
            // characters; for example, 12345678901 becomes 123****8901. Numbers of other lengths
            // are shown in full.
            if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getMobile().length() == 11) {
                String mobile = String.format("%s****%s", userInfo.getMobile().substring(0, 3), userInfo.getMobile().substring(7));
                binding.tvPhone.setText(mobile);
            } else {
                binding.tvPhone.setText(userInfo.getMobile());
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to this destroyed screen's
        // views.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
