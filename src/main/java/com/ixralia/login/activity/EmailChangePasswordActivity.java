/*
 * Resets the password with a code sent to the session user's email. initData caches the user and
 * shows the address. The send button requests a code, and each codeLiveData emission disables the
 * button for a 60-second countdown. Confirm runs validateAndSubmit, which checks the form and
 * passes the code and new password to the view model. When resetPasswordLiveData emits, the screen
 * shows a success toast and closes.
 */
package com.ixralia.login.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityEmailChangePasswordBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;

import app.network2.UserSession;

@Route(path = "/login/activity/EmailChangePasswordActivity")
public class EmailChangePasswordActivity extends BaseMVVMActivity<ActivityEmailChangePasswordBinding, LoginViewModel> {

    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    public CountDownTimer countDownTimer;
    /**
     * Filled by initData; while it is null, sendEmailCode sends nothing.
     */
    public UserInfoBean userInfo;

    private void sendEmailCode() {
        if (userInfo != null) {
            // The address comes from the cached user, not from the text in tvEmail.
            viewModel.sendEmailCode(8, userInfo.getEmail());
        }
    }

    private void startEmailCountdown() {
        binding.tvSendCode.setEnabled(false);
        // Ticks every second for 60 seconds, and the label shows whole seconds left, e.g. 30999 ms
        // remaining gives "30". onFinish re-enables sending and restores the label.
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

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
     * code, empty password, empty confirmation, then mismatch. The request is sent only when all
     * four pass. The two passwords are compared exactly, with case sensitivity and no trimming, so
     * "abc" and "abc " count as different and nothing is sent.
     */
    public final void validateAndSubmit() {
        String code = binding.etCode.getText().toString();
        String pass = binding.etPass.getText().toString();
        String passAgain = binding.etPassAgain.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.login_please_enter_code);
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.show(R.string.login_please_enter_pass);
            return;
        }
        if (TextUtils.isEmpty(passAgain)) {
            ToastUtils.show(R.string.login_please_enter_pass_secend);
            return;
        }
        if (!pass.equals(passAgain)) {
            ToastUtils.show(R.string.login_please_enter_pass_secend_again);
            return;
        }

        viewModel.resetPasswordByEmail(code, pass);
    }

    @Override
    public void initObservers() {
        // The countdown waits for the view model to report that a code was sent; the click alone
        // does not start it.
        viewModel.codeLiveData.observe(this, s -> {
            startEmailCountdown();
        });

        // Only this emission closes the screen, so a reset that never emits leaves the form open
        // for another try.
        viewModel.resetPasswordLiveData.observe(this, s -> {
            ToastUtils.show(getResources().getString(R.string.login_set_success));
            finish();
        });
    }



    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }


    @Override
    public ActivityEmailChangePasswordBinding createBinding() {
        return ActivityEmailChangePasswordBinding.inflate(getLayoutInflater());
    };



    @Override
    public void initView() {

        binding.tvSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendEmailCode();
            }
        }));
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                validateAndSubmit();
            }
        }));
        //添加验证码变化事件
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //添加密码变化事件
        binding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
       
            }
        });
        //添加确认密码变化事件
        binding.etPassAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
           
            }
        });
    }

    @Override
    public void initData() {
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            // Without a session user, the email label keeps its layout text and the send button
            // does nothing.
            binding.tvEmail.setText(userInfo.getEmail());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling prevents a late tick from touching the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
