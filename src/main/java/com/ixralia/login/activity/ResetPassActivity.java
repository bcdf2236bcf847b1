/*
 * Lets the user reset a forgotten password by phone number or by email, with a radio group
 * choosing the channel. initView wires the controls: the radio choice swaps the label, the hint
 * and the area-code visibility, the area code comes from a country picker, and two buttons call
 * sendCode and submitReset. Those two methods check the fields and pass them to the shared
 * LoginViewModel. The view model answers through LiveData watched in initObservers: a code
 * emission starts a 60-second resend countdown, and a reset emission shows a toast, opens the
 * login screen and finishes this one. The timer is kept in a field so that onDestroy can cancel
 * it.
 */
package com.ixralia.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnovel.code.PickFragment;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityResetPassBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;

import router.Router;

import country.Country;
import country.OnCountrySelectedListener;

/**
 * 重置密码
 */
@Route(path = "/login/activity/ResetPassActivity")
public class ResetPassActivity extends BaseMVVMActivity<ActivityResetPassBinding, LoginViewModel> {
    /**
     * Holds the latest timer made by startCountdown; it stays null until the first code emission,
     * which is why onDestroy checks for null.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initObservers() {
        // The emitted string is ignored; each emission means a code was sent and starts the resend
        // countdown.
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.debug("cccccc", "codeLiveData--------------->");
                startCountdown();
            }
        });
        // Only a successful reset reaches this observer, and its value is not read; the login
        // screen is opened and then this one finishes, so it does not stay on the back stack.
        viewModel.resetPassLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.debug("cccccc", "resetPassLiveData--------------->");
                ToastUtils.show(getResources().getText(R.string.login_reset_pass_success));
                Router.getInstance().build("/login/activity/LoginActivity").navigation();
                ResetPassActivity.this.finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityResetPassBinding createBinding() {
        return ActivityResetPassBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Country code data is loaded here for the area-code picker; a failure is only printed, so
        // the screen still opens.
        try {
//            加载国家区号数据
            Country.load(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // Only the two known ids change the UI; phone shows the area-code label, and email hides
        // it with GONE so it takes no space.
        binding.rgAccountType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == binding.rbPhone.getId()){
                    binding.tvAreaCode.setVisibility(View.VISIBLE);
                    binding.tvAccountLabel.setText(getResources().getText(R.string.login_phone));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                }
                if(checkedId == binding.rbEmail.getId()){
                    binding.tvAreaCode.setVisibility(View.GONE);
                    binding.tvAccountLabel.setText(getResources().getText(R.string.login_email));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                }
            }
        });
        // Checked after the listener is attached, so the listener runs once and sets up the phone
        // label, hint and area code from the start.
        binding.rbPhone.setChecked(true);

        binding.tvAreaCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickFragment.newInstance(new OnCountrySelectedListener() {
                    @Override
                    public void onCountrySelected(Country country) {
                        // The area code text changes only when the chosen country's flag field is
                        // nonzero; otherwise the label keeps its earlier value.
                        if(country.flag!=0){
                            binding.tvAreaCode.setText("+"+country.code);
                        }
                    }
                }).show(getSupportFragmentManager(), "country");

            }
        }));
        binding.tvSendCode.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        }));
        binding.btnSubmit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReset();
            }
        }));
    }

    /**
     * Asks for a verification code for the typed phone or email. The phone branch runs when
     * rbPhone is checked, and any other state goes to email. Only emptiness is checked here. The
     * same first argument, 2, is passed for both channels.
     */
    private void sendCode() {
        String phoneOrEmail = binding.etAccount.getText().toString();
        // The plus sign from the label is removed, so a label reading "+44" sends "44".
        String distrcitCode = binding.tvAreaCode.getText().toString().replace("+", "");
        if(binding.rbPhone.isChecked()){
//            通过手机号
            if(TextUtils.isEmpty(phoneOrEmail)){
                ToastUtils.show(R.string.login_please_enter_phone);
                return;
            }
            viewModel.sendPhoneCode(2, phoneOrEmail, distrcitCode);
        }else{
//            通过邮箱
            if(TextUtils.isEmpty(phoneOrEmail)){
                ToastUtils.show(R.string.login_please_enter_email);
                return;
            }
            viewModel.sendEmailCode(2, phoneOrEmail);
        }
    }

    /**
     * Checks run in a fixed order: account, code, password, repeated password, then equality. The
     * first failure shows its message and returns, so only one toast appears. For example, "abc1"
     * with "abc2" passes every empty check and stops at the mismatch toast. The email branch sends
     * no area code.
     */
    public final void submitReset() {
        String phoneOrEmail = binding.etAccount.getText().toString();
        // Here the label text is passed as it is shown, without stripping the plus sign.
        String distrcitCode = binding.tvAreaCode.getText().toString();
        String code = binding.etCode.getText().toString();
        String pass = binding.etPassword.getText().toString();
        String passAgain = binding.etPasswordAgain.getText().toString();
        if(binding.rbPhone.isChecked()){
//            通过手机号
            if(TextUtils.isEmpty(phoneOrEmail)){
                ToastUtils.show(R.string.login_please_enter_phone);
                return;
            }
            if(TextUtils.isEmpty(code)){
                ToastUtils.show(R.string.login_please_enter_code);
                return;
            }
            if(TextUtils.isEmpty(pass)){
                ToastUtils.show(R.string.login_please_enter_pass);
                return;
            }
            if(TextUtils.isEmpty(passAgain)){
                ToastUtils.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if(!pass.equals(passAgain)){
                ToastUtils.show(R.string.login_please_enter_pass_secend_again);
                return;
            }
            viewModel.resetPassByPhone(phoneOrEmail, distrcitCode, code, pass);
        }else{
//            通过邮箱
            if(TextUtils.isEmpty(phoneOrEmail)){
                ToastUtils.show(R.string.login_please_enter_email);
                return;
            }
            if(TextUtils.isEmpty(code)){
                ToastUtils.show(R.string.login_please_enter_code);
                return;
            }
            if(TextUtils.isEmpty(pass)){
                ToastUtils.show(R.string.login_please_enter_pass);
                return;
            }
            if(TextUtils.isEmpty(passAgain)){
                ToastUtils.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if(!pass.equals(passAgain)){
                ToastUtils.show(R.string.login_please_enter_pass_secend_again);
                return;
            }
            viewModel.resetPassByEmail(phoneOrEmail, code, pass);
        }
    }

    /**
     * Disables the send button for 60 seconds with one-second ticks, so no new code can be asked
     * for until onFinish enables it again.
     */
    private void startCountdown(){
        binding.tvSendCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 42_700 ms left shows as 42.
                Long time = millisUntilFinished / 1000;
                // The seconds value fills the placeholder in the resend string resource.
                binding.tvSendCode.setText(
                        String.format(
                                getResources().getString(R.string.login_send_code_again),
                                time+"")
                );
            }

            @Override
            public void onFinish() {
                // Restores the button and its first label once the full 60 seconds have passed.
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from writing to the binding after the activity is
        // destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
