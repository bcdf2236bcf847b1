/*
 * Registers a new account by phone or email and then opens the main screen. A radio group switches
 * the account field between phone and email and shows or hides the area-code picker. A tap on the
 * send link validates the account and asks LoginViewModel for a phone or email code, and
 * codeLiveData then starts a 60-second countdown. Submitting validates every field and the
 * agreement checkbox, then calls phoneRegister or emailRegister. phoneRegisterLiveData triggers
 * getUserInfo, and userInfoLiveData routes to /app/MainActivity and closes this screen; the
 * countdown timer field is shared with onDestroy, which cancels it.
 */
package com.ixralia.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnovel.code.PickFragment;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.RegisterBean;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityRegisterBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;

import router.Router;

import country.Country;
import country.OnCountrySelectedListener;

@Route(path = "/login/activity/RegisterActivity")
public class RegisterActivity extends BaseMVVMActivity<ActivityRegisterBinding, LoginViewModel> {


    /**
     * Holds the latest countdown so onDestroy can cancel it. It stays null until codeLiveData
     * first emits.
     */
    public CountDownTimer countDownTimer;


    @Override
    public void initObservers() {
        // Any emission starts the countdown, and the action string is not read.
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String action) {
                Logger.debug("cccccc", "codeLiveData--------------->");
                // 开启一分钟时间，不能再次发送
                startCountdown();
            }
        });

        // The registration result is not read. This step only chains into fetching user info,
        // whose result drives the navigation below.
        viewModel.phoneRegisterLiveData.observe(this, new Observer<RegisterBean>() {
            @Override
            public void onChanged(RegisterBean registerBean) {
                Logger.debug("cccccc", "phoneRegisterLiveData--------------->");
                // 注册成功就去拉取用户信息
                viewModel.getUserInfo();
            }
        });

        viewModel.userInfoLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                Logger.debug("cccccc", "userInfoLiveData--------------->");
                // Navigation waits until getUserInfo has delivered before opening the main screen.
                // finish() then removes the register screen from the back stack.
                Router.getInstance().build("/app/MainActivity").navigation();
                finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityRegisterBinding createBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }


    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        String account = binding.etAccount.getText().toString();
        // Drops the "+" that the country picker puts in front; for example, "+44" becomes "44"
        // before it is sent.
        String areaCode = binding.tvAreaCode.getText().toString().replace("+", "");
        // The checked radio button picks the channel. initView checks rbPhone, so the email branch
        // runs only after the user switches to email.
        if (binding.rbPhone.isChecked()) {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.login_please_enter_phone);
                return;
            }
            viewModel.sendPhoneCode(1, account, areaCode);
        } else {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.login_please_enter_email);
                return;
            }
            viewModel.sendEmailCode(1, account);
        }
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);
        // Same 60-second countdown as the password reset screen. For example, 59999 ms left shows
        // as "59" after integer division, and onFinish re-enables the send link.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
     * 提交注册
     */
    public final void submitRegister() {
        String account = binding.etAccount.getText().toString();
        // Unlike sendVerifyCode, the area code here is passed as displayed, with its leading "+".
        String areaCode = binding.tvAreaCode.getText().toString();
        String code = binding.etCode.getText().toString();
        String password = binding.etPassword.getText().toString();
        String passwordAgain = binding.etConfirmPassword.getText().toString();
        boolean isChecked = binding.cbAgreement.isChecked();
        // Both branches check in the same order and return after the first failing field's toast.
        // The agreement box is therefore checked only once every field is filled and the passwords
        // match.
        if (binding.rbPhone.isChecked()) {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.login_please_enter_phone);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.login_please_enter_code);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(R.string.login_please_enter_pass);
                return;
            }
            if (TextUtils.isEmpty(passwordAgain)) {
                ToastUtils.show(R.string.login_please_enter_pass_secend);
                return;
            }
            // The comparison is exact with no trimming, so trailing spaces make the two entries
            // differ.
            if (!password.equals(passwordAgain)) {
                ToastUtils.show(R.string.login_please_enter_pass_secend_again);
                return;
            }

            if (!isChecked) {
                ToastUtils.show(R.string.login_please_read_agree_agreement);
                return;
            }

            viewModel.phoneRegister(account, areaCode, code, password);
        } else {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.login_please_enter_email);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.login_please_enter_code);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(R.string.login_please_enter_pass);
                return;
            }
            if (TextUtils.isEmpty(passwordAgain)) {
                ToastUtils.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if (!password.equals(passwordAgain)) {
                ToastUtils.show(R.string.login_please_enter_pass_secend_again);
                return;
            }
            if (!isChecked) {
                ToastUtils.show(R.string.login_please_read_agree_agreement);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.login_please_enter_code);
                return;
            }
            // Email sign-up sends no area code, so the value read above is not used on this
            // branch.
            viewModel.emailRegister(account, code, password);
        }


    }

    @Override
    public void initView() {
        binding.rgRegisterType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Two separate ifs keyed on view ids. A checkedId that matches neither button,
                // such as -1 when the group is cleared, leaves the form unchanged.
                if (checkedId == binding.rbPhone.getId()) {
                    binding.tvAreaCode.setVisibility(View.VISIBLE);
                    binding.tvAccountLabel.setText(getResources().getText(R.string.login_phone));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                }

                if (checkedId == binding.rbEmail.getId()) {
                    binding.tvAreaCode.setVisibility(View.GONE);
                    binding.tvAccountLabel.setText(getResources().getText(R.string.login_email));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                }
            }
        });

        // Checking rbPhone after the listener is attached makes the listener fire. The phone
        // labels and the visible area code are thus set through the same path as a user switch.
        binding.rbPhone.setChecked(true);

        // 跳转登陆
        binding.tvGoLogin.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/login/activity/LoginActivity").navigation();
                finish();
            }
        }));

        // 是否同意协议
        binding.llAgreement.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the agreement row flips the checkbox, which submitRegister
                // reads.
                binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
            }
        }));

        // 点击选择国家编码
        binding.tvAreaCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickFragment pickFragment = PickFragment.newInstance(new OnCountrySelectedListener() {
                    @Override
                    public void onCountrySelected(Country country) {
                        // A country whose flag is 0 is ignored, and the current area code stays.
                        if (country.flag != 0) {
                            binding.tvAreaCode.setText("+" + country.code);
                        }
                    }
                });
                pickFragment.show(getSupportFragmentManager(), "country");
            }
        }));

        // 获取验证码
        binding.tvSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();
            }
        }));

        // 提交注册
        binding.btnRegister.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRegister();
            }
        }));

        binding.tvUserAgreement.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // All three agreement links open the same route and differ only in agreement_type:
                // 1 for this link, 2 and 3 for the two privacy links below.
                bundle.putInt("agreement_type", 1);
                Router.getInstance().build("/mine/setting/activity/AgreementActivity").with(bundle).navigation();

            }
        }));

        binding.tvPrivacyPolicy.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreement_type", 2);
                Router.getInstance().build("/mine/setting/activity/AgreementActivity").with(bundle).navigation();
            }
        }));

        binding.tvChildPrivacyPolicy.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreement_type", 3);
                Router.getInstance().build("/mine/setting/activity/AgreementActivity").with(bundle).navigation();
            }
        }));
    }

    @Override
    public void initData() {
        try {
            // Country data is loaded here for the area-code picker. A failure is only printed and
            // does not stop the screen from opening.
            Country.load(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer update this destroyed screen's
        // send-code view.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

}
