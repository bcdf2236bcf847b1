/*
 * Takes a new phone number with country code plus a verification code, and either binds it or,
 * when the "bound_phone" extra is present, changes the existing number. A country picker fills
 * tvCountryCode. sendPhoneCode reads that code into the countryCode field and requests code type 6
 * or 7 depending on the extra. codeLiveData starts a 60-second resend countdown. Either success
 * LiveData shows a toast, posts "bound_phone" so AccountSafeActivity reloads user info, and
 * finishes.
 */
package com.ixralia.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnovel.code.PickFragment;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityBoundPhoneBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import event.EventMessage;

import toast.ToastUtils;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

import country.Country;
import country.OnCountrySelectedListener;

/**
 * ClassName: BoundPhoneActivity
 * Use: 更换/绑定手机号页
 */
@Route(path = "/login/activity/BoundPhoneActivity")
public class BoundPhoneActivity extends BaseMVVMActivity<ActivityBoundPhoneBinding, LoginViewModel> {
    /**
     * The "bound_phone" intent extra; opening from AccountSafeActivity sets no extras, so it is
     * null there, which means bind mode.
     */
    public String phone;
    public CountDownTimer countDownTimer;
    /**
     * Only sendPhoneCode assigns this, so submitPhone sends the code read at the last send, or
     * null if no code was requested.
     */
    public String countryCode;

    /**
     * The local phone shadows the field, so this.phone below is the extra and phone is the typed
     * number.
     */
    private void sendPhoneCode() {
        String phone = binding.etPhone.getText().toString();
        countryCode = binding.tvCountryCode.getText().toString();
        // Strips every "+", e.g. "+44" becomes "44"; this runs before the empty-phone check, so
        // the field updates even when the send is rejected.
        countryCode = countryCode.replace("+", "");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.login_please_enter_phone));
            return;
        }
        if (TextUtils.isEmpty(this.phone)) {
            viewModel.sendPhoneCode(6, phone, countryCode);
        } else {
            viewModel.sendPhoneCode(7, phone, countryCode);
        }
    }

    /**
     * Same 60-second, 1000 ms tick countdown as the email screen: the label shows truncated whole
     * seconds and the button is re-enabled on finish.
     */
    private void startCountdown() {
        binding.btnSendCode.setEnabled(false);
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
    public void initObservers() {
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startCountdown();
            }
        });
        viewModel.bindPhoneLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                EventBus.getDefault().post(new EventMessage("bound_phone"));
                finish();
            }
        });
        viewModel.changePhoneLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                EventBus.getDefault().post(new EventMessage("bound_phone"));
                finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityBoundPhoneBinding createBinding() {
        return ActivityBoundPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvCountryCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickFragment pickFragment = PickFragment.newInstance(new OnCountrySelectedListener() {
                    @Override
                    public void onCountrySelected(Country country) {
                        // Selections with flag 0 leave the shown code unchanged.
                        if (country.flag != 0) {
                            // 处理选择的国家
                            binding.tvCountryCode.setText("+" + country.code);
                        }
                    }
                });
                // The picker is shown as a dialog fragment with the tag "country".
                pickFragment.show(getSupportFragmentManager(), "country");
            }
        }));

        binding.btnSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPhoneCode();
            }
        }));

        binding.btnSubmit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPhone();
            }
        }));
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("bound_phone");
        // 初始化Country类
        try {
            // Any load failure is only printed, and the screen continues without it.
            Country.load(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the number, then the code, stopping with a toast at the first empty one.
     */
    public final void submitPhone() {
        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.login_please_enter_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(getResources().getString(R.string.login_please_enter_code));
            return;
        }
        // 绑定或更换手机逻辑
        if (!TextUtils.isEmpty(this.phone)) {
            // In change mode the extra goes first, then the code, the new number and the stored
            // country code.
            viewModel.changePhone(this.phone, code, phone, countryCode);
            return;
        }
        viewModel.bindPhone(code, phone, countryCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not touch views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
