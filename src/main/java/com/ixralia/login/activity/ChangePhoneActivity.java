/*
 * Lets the logged-in user confirm a code sent to the current mobile before moving on to bind a new
 * number. initData caches the session user and shows the number masked. The send button asks the
 * view model for a code, and each codeLiveData emission starts a 60-second countdown that keeps
 * the button disabled. Confirm checks only that some code was typed, then hands it to the
 * bound-phone screen and closes this one.
 */
package com.ixralia.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityChangePhoneBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;

import router.Router;

import app.network2.UserSession;

@Route(path = "/login/activity/ChangePhoneActivity")
public class ChangePhoneActivity extends BaseMVVMActivity<ActivityChangePhoneBinding, LoginViewModel> {

    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    public CountDownTimer countDownTimer;
    /**
     * Filled by initData; while it is null, sendPhoneCode sends nothing.
     */
    public UserInfoBean userInfo;

    private void sendPhoneCode() {
        if (userInfo != null) {
            // The number and area code come from the cached user, not from the text shown on
            // screen.
            viewModel.sendPhoneCode(4, userInfo.getMobile(), userInfo.getAreaCode());
        }
    }

    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);
        // Ticks every second for 60 seconds, and the label shows whole seconds left through
        // integer division, e.g. 59400 ms remaining becomes "59". onFinish re-enables the button
        // and restores the original label.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void initObservers() {
        // The countdown starts when codeLiveData emits, not on the click itself.
        viewModel.codeLiveData.observe(this, s -> {
            startCountdown();
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public ActivityChangePhoneBinding createBinding() {
        return ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendPhoneCode();
            }
        }));
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(getResources().getString(R.string.login_please_enter_code));
                    return;
                }
                // The entered code is passed under the key "bound_phone". finish() removes this
                // screen, so pressing Back on the next screen does not return here.
                Router.getInstance().build("/login/activity/BoundPhoneActivity")
                        .withString("bound_phone", code).navigation();
                finish();
            }
        }));
    }

    @Override
    public void initData() {
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvAreaCode.setText("+" + userInfo.getAreaCode());
            // Masks only 11-character numbers by keeping the first three and last four characters,
            // e.g. "12345678901" shows as "123****8901". Any other length, including empty, is
            // shown unmasked.
            if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getMobile().length() == 11) {
                String hiddenPhoneNum = String.format("%s****%s", userInfo.getMobile().substring(0, 3), userInfo.getMobile().substring(7));
                binding.tvPhone.setText(hiddenPhoneNum);
            } else binding.tvPhone.setText(userInfo.getMobile());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
