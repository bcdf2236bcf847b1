/*
 * First step of changing the email: shows the current email from UserSession and requests a type 4
 * code sent to it. Once a code is typed, it opens BoundEmailActivity with that code as the
 * "bound_email" extra and finishes. The extra switches BoundEmailActivity into change mode, so
 * that screen sends type 7 codes and calls changeEmail. codeLiveData drives the same 60-second
 * resend countdown as the other screens.
 */
package com.ixralia.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityChangeEmailBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import app.network2.UserSession;

import toast.ToastUtils;

import util.DebouncedClickListener;

/**
 * ClassName: ChangeEmailActivity
 * Use: 更换邮箱页（当前邮箱确认 + 验证码发送）
 */
@Route(path = "/login/activity/ChangeEmailActivity")
public class ChangeEmailActivity extends BaseMVVMActivity<ActivityChangeEmailBinding, LoginViewModel> {

    /**
     * Set from the session in initData; when null, the current email stays blank and the request
     * button does nothing.
     */
    public UserInfoBean userInfo;
    public CountDownTimer countDownTimer;

    @Override
    public void initObservers() {
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startCountdown();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityChangeEmailBinding createBinding() {
        return ActivityChangeEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.btnRequestCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestEmailCode();
            }
        }));

        binding.btnNext.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入下一步，输入新邮箱
                String code = binding.etCode.getText().toString();
                // Only emptiness is checked here; the code is sent to the server only later, by
                // BoundEmailActivity.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(getResources().getString(R.string.login_please_enter_code));
                    return;
                }
                // BoundEmailActivity stores this value in its phone field and passes it as the
                // first argument to changeEmail.
                ARouter.getInstance().build("/login/activity/BoundEmailActivity").withString("bound_email", code).navigation();
                // Removes this step, so going back from the next screen skips it.
                finish();
            }
        }));
    }

    @Override
    public void initData() {
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvCurrentEmail.setText(userInfo.getEmail());
        }
    }

    private void requestEmailCode() {
        // No toast is shown for a null user; the click is silently ignored.
        if (userInfo != null) {
            viewModel.sendEmailCode(4, userInfo.getEmail());
        }
    }

    private void startCountdown() {
        binding.btnRequestCode.setEnabled(false);
        // Counts 60000 ms in 1000 ms ticks, labelling the button with truncated seconds until
        // onFinish re-enables it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnRequestCode.setText(String.format(getResources().getString(R.string.login_send_code_again), (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                binding.btnRequestCode.setEnabled(true);
                binding.btnRequestCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so the timer stops updating the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
