/*
 * Runs the code check that must pass before the signed-in account is closed. initData copies the
 * session's user into userInfo and shows the phone number, masked when it has 11 characters, or
 * else the email. The send button asks the view model for a phone code, or for an email code if
 * there is no phone. Each emission of codeLiveData starts a 60-second countdown on that button.
 * Confirm passes the typed code to viewModel.unsubscribe, and an emission of unsubscribeLiveData
 * clears the session and posts an "unsubscribe" event.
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
import com.ixralia.login.databinding.ActivityUnsubscribeVerifyBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import app.network2.UserSession;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

import util.DebouncedClickListener;

/**
 * @description: 验证手机号.邮箱码
 */
@Route(path = "/login/activity/UnsubscribeVerifyActivity")
public class UnsubscribeVerifyActivity extends BaseMVVMActivity<ActivityUnsubscribeVerifyBinding, LoginViewModel> {
    /**
     * Set in initData; if the session has no user it stays null and the send button does nothing.
     */
    public UserInfoBean userInfo;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initObservers() {
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The emitted string is ignored, so any value at all, even an empty one, restarts
                // the countdown.
                startCountDownTimer();
            }
        });

        viewModel.unsubscribeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The emitted value is ignored; the session is cleared before the event is posted.
                UserSession.getInstance().clear();
                EventBus.getDefault().post(new EventMessage("unsubscribe"));
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityUnsubscribeVerifyBinding createBinding() {
        return ActivityUnsubscribeVerifyBinding.inflate(getLayoutInflater());
    }

    /**
     * 验证码发送后开始倒计时
     */
    private void startCountDownTimer() {
        // Stays disabled until onFinish runs, so a second code cannot be requested during the
        // countdown.
        binding.tvSendCode.setEnabled(false);
        // Runs for 60000 ms with a tick every 1000 ms. The label shows whole seconds left, for
        // example 59400 ms shows as 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction; the seconds are turned into a string to
                // fill the format's placeholder.
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    /**
     * 提交输入的验证码
     */
    public final void submitVerifyCode() {
        String verifyCode = binding.etCode.getText().toString();
        // An empty field stops here with a toast and sends nothing. A field holding only spaces is
        // not empty and is sent.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show(getResources().getString(R.string.login_please_enter_code));
            return;
        }
        viewModel.unsubscribe(verifyCode);
    }

    @Override
    public void initView() {
        binding.tvSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                // The phone is used first and the email only when the phone is empty. When both
                // are empty, the click sends nothing.
                if (!TextUtils.isEmpty(userInfo.getMobile())) {
                    viewModel.sendPhoneCode(9, userInfo.getMobile(), userInfo.getAreaCode());
                } else if (!TextUtils.isEmpty(userInfo.getEmail())) {
                    viewModel.sendEmailCode(9, userInfo.getEmail());
                }
            }
        }));
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVerifyCode();
            }
        }));
    }

    @Override
    public void initData() {
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                // Only an 11-character number is masked: the first three and the last four
                // characters stay, so "13812345678" shows as "138****5678". Any other length is
                // shown in full.
                if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getMobile().length() == 11) {
                    String phoneNumber = String.format("%s****%s", userInfo.getMobile().substring(0, 3), userInfo.getMobile().substring(7));
                    binding.tvAccount.setText(phoneNumber);
                } else {
                    binding.tvAccount.setText(userInfo.getMobile());
                }
            } else if (!TextUtils.isEmpty(userInfo.getEmail())) {
                // The email is shown unmasked.
                binding.tvAccount.setText(userInfo.getEmail());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent, because only startCountDownTimer creates the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
