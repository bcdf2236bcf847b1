/*
 * Takes a new email plus a verification code and either binds it or, when the "bound_email" extra
 * is present, changes the existing email. The extra is held in the phone field, and its presence
 * also selects code type 7 instead of 6 in sendEmailCode. codeLiveData starts a 60-second resend
 * countdown. Either success LiveData shows a toast, posts "bound_email" so AccountSafeActivity
 * reloads user info, and finishes. onDestroy cancels any running timer.
 */
package com.ixralia.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityBoundEmailBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import event.EventMessage;

import toast.ToastUtils;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName: BoundEmailActivity
 * Use: 更换/绑定邮箱页
 */
@Route(path = "/login/activity/BoundEmailActivity")
public class BoundEmailActivity extends BaseMVVMActivity<ActivityBoundEmailBinding, LoginViewModel> {
    /**
     * The "bound_email" intent extra; ChangeEmailActivity puts its entered code here, while
     * opening from AccountSafeActivity leaves it null, which means bind mode.
     */
    public String phone;
    /**
     * Holds only the latest timer, since each startCountdown call replaces it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initObservers() {
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startCountdown();
            }
        });
        viewModel.bindEmailLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                EventBus.getDefault().post(new EventMessage("bound_email"));
                finish();
            }
        });
        viewModel.changeEmailLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                EventBus.getDefault().post(new EventMessage("bound_email"));
                finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityBoundEmailBinding createBinding() {
        return ActivityBoundEmailBinding.inflate(getLayoutInflater());
    }

    /**
     * Validates the email text before any request; the type argument is 6 in bind mode and 7 in
     * change mode.
     */
    public final void sendEmailCode() {
        String email = binding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(getResources().getString(R.string.login_please_enter_email));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            viewModel.sendEmailCode(6, email);
        } else {
            viewModel.sendEmailCode(7, email);
        }
    }

    public final void startCountdown() {
        binding.btnSendCode.setEnabled(false);
        // Runs 60000 ms and ticks each 1000 ms. Integer division truncates, so 59400 ms remaining
        // shows as 59. The button stays disabled until onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                binding.btnSendCode.setEnabled(true);
                binding.btnSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void initView() {
        binding.btnSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmailCode();
            }
        }));

        binding.btnSubmit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEmail();
            }
        }));
    }

    @Override
    public void initData() {
        // Read once here; the phone field decides both the code type and the submit call.
        phone = getIntent().getStringExtra("bound_email");
    }

    /**
     * Checks the email first, then the code, stopping with a toast at the first empty one.
     */
    public final void submitEmail() {
        String email = binding.etEmail.getText().toString();
        String code = binding.etCode.getText().toString();
        
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(getResources().getString(R.string.login_please_enter_email));
            return;
        }
        
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(getResources().getString(R.string.login_please_enter_code));
            return;
        }
        
        // 提交邮箱绑定或更换邮箱
        if (!TextUtils.isEmpty(phone)) {
            // In change mode the phone field, which holds the earlier screen's code, goes first,
            // followed by the new code and email.
            viewModel.changeEmail(phone, code, email);
            return;
        }
        viewModel.bindEmail(code, email);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so later ticks do not update the binding of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
