/*
 * Runs a login screen that signs a user in by phone or email, using either a one-time code or a
 * password. Two radio groups share one form. The login-type group picks code or password, and the
 * account group picks phone or email. Each group's listener reads the other group's state to set
 * the labels, hints, area-code field and send-code button for the current pair. Send-code and
 * login taps check the input and call the view model. Its live data then starts the resend
 * countdown, fetches user info once a token arrives, and finally opens the main screen and closes
 * this one.
 */
package com.ixralia.login.activity;

import callback.ActionCallback;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnovel.code.PickFragment;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.LoginBean;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityLoginBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import dialog.AgreementDialog;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;

import router.Router;

import country.Country;
import country.OnCountrySelectedListener;

@Route(path = "/login/activity/LoginActivity")
public class LoginActivity extends BaseMVVMActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Holds the running resend countdown so onDestroy can cancel it. It stays null until the first
     * code event and is replaced with a new timer on each later one.
     */
    public CountDownTimer countDownTimer;

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadMetadata() {
        // Any exception from loading country data is printed and swallowed, so a failure here does
        // not stop the screen from opening.
        try {
            Country.load(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initObservers() {
        // Each sent-code event restarts the 60-second countdown; the emitted value itself is not
        // read.
        viewModel.codeLiveData.observe(this, code -> {
            Logger.debug("cccccc", "codeLiveData--------------->");
            startCountdown();
        });
        // Every login response, from any of the four login paths, goes through handleLoginResult.
        viewModel.phoneLoginLiveData.observe(this, data -> {
            Logger.debug("cccccc", "phoneLoginLiveData--------------->");
            handleLoginResult(data);
        });

        // User info arriving ends the login chain: the main screen is opened and this activity is
        // finished, so back does not return here.
        viewModel.userInfoLiveData.observe(this, data -> {
            Logger.debug("cccccc", "userInfoLiveData--------------->");
            Router.getInstance().build("/app/MainActivity").navigation();
            finish();
        });

    }

    /**
     * A null result does nothing. A non-empty access token leads to a user-info request, whose
     * reply lands in userInfoLiveData and navigates away. A null or empty token falls through to
     * the dialog branch.
     */
    public final void handleLoginResult(LoginBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getAccess_token())) {
                viewModel.getUserInfo();
            } else {
                // Without an access token the dialog decides: 1 closes, 2 submits its text with the auth key
                new AgreementDialog(this, data, new ActionCallback() {
                    @Override
                    public void onAction(int action, String text) {
                        if (action == 1) {
                            finish();
                        }
                        if (action == 2) {
                            // The auth key comes from the same login result that opened the
                            // dialog, so the submitted text is paired with that response.
                            viewModel.authorize(text, data.getAuthKey());
                        }
                    }
                }).show();
            }
        }
    }

    @Override
    public void initView() {

        // When switching between code and password, this listener rewrites the account radio
        // labels, the second field's label and hint, and the send-code button's visibility. It
        // then reads rbPhone to choose phone or email wording for the account field.
        binding.rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.debug("cccccc", "rgLoginType--------------->");
                if (checkedId == (binding.rbCodeLogin.getId())) {
                    binding.rgLoginType.setBackgroundResource(R.drawable.ic_login_code_bg);

                    binding.rbPhone.setText(getResources().getText(R.string.login_phone_code_check));
                    binding.rbEmail.setText(getResources().getText(R.string.login_email_code_check));
                    binding.tvSendCode.setVisibility(View.VISIBLE);

                    binding.tvCodePassLabel.setText(getResources().getText(R.string.login_code));
                    binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));

                    // The account group is read here because its own listener fires only when its
                    // own selection changes, not when the login type does.
                    if (binding.rbPhone.isChecked()) {
                        binding.tvAccountLabel.setText(getResources().getText(R.string.login_phone));
                        binding.tvAreaCode.setVisibility(View.VISIBLE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                    } else {
                        binding.tvAccountLabel.setText(getResources().getText(R.string.login_email));
                        binding.tvAreaCode.setVisibility(View.GONE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                    }

                }
                if (checkedId == (binding.rbPassLogin.getId())) {
                    binding.rgLoginType.setBackgroundResource(R.drawable.ic_login_pass_bg);
                    binding.rbPhone.setText(getResources().getText(R.string.login_phone));
                    binding.rbEmail.setText(getResources().getText(R.string.login_email));

                    // In password mode one account label serves both phone and email, so it is set
                    // before the branch below instead of inside it.
                    binding.tvAccountLabel.setText(getResources().getText(R.string.login_account));

                    binding.tvSendCode.setVisibility(View.GONE);
                    binding.tvCodePassLabel.setText(getResources().getText(R.string.login_pass));
                    binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));

                    if (binding.rbPhone.isChecked()) {
                        binding.tvAreaCode.setVisibility(View.VISIBLE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                    } else {
                        binding.tvAreaCode.setVisibility(View.GONE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                    }

                }

            }
        });

        // This runs after the listener is attached, so if it changes the checked button the
        // listener applies the code-login wording. A check made before the listener was set would
        // leave the labels unchanged.
        binding.rbCodeLogin.setChecked(true);


        // This listener mirrors the one above from the other side. It toggles the area-code field
        // and the account hint, then reads rbCodeLogin to set the code or password wording for the
        // label, hint and send-code button.
        binding.rgLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.debug("cccccc", "rgLogin--------------->");
                if (checkedId == (binding.rbPhone.getId())) {
                    binding.tvAreaCode.setVisibility(View.VISIBLE);
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));

                    if (binding.rbCodeLogin.isChecked()) {
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                        binding.tvAccountLabel.setText(getResources().getText(R.string.login_phone));
                        binding.tvCodePassLabel.setText(getResources().getText(R.string.login_code));
                        binding.tvSendCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                        binding.tvAccountLabel.setText(getResources().getText(R.string.login_account));
                        binding.tvCodePassLabel.setText(getResources().getText(R.string.login_pass));
                        binding.tvSendCode.setVisibility(View.GONE);
                    }

                }
                if (checkedId == (binding.rbEmail.getId())) {
                    binding.tvAreaCode.setVisibility(View.GONE);
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));

                    if (binding.rbCodeLogin.isChecked()) {
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                        binding.tvAccountLabel.setText(getResources().getText(R.string.login_email));
                        binding.tvCodePassLabel.setText(getResources().getText(R.string.login_code));
                        binding.tvSendCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                        binding.tvAccountLabel.setText(getResources().getText(R.string.login_account));
                        binding.tvCodePassLabel.setText(getResources().getText(R.string.login_pass));
                        binding.tvSendCode.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The same ordering applies as for the login-type default. Phone is selected after its
        // listener is attached, and rbCodeLogin was checked just before, so a listener call here
        // takes the phone code-login branch.
        binding.rbPhone.setChecked(true);


        // Both register and reset-password finish this screen after routing, so leaving those
        // screens does not come back to login.
        binding.tvRegister.setOnClickListener(new DebouncedClickListener(v -> {
            Router.getInstance().build("/login/activity/RegisterActivity").navigation();
            finish();
        }));

        binding.tvForgetPass.setOnClickListener(new DebouncedClickListener(v -> {
            Router.getInstance().build("/login/activity/ResetPassActivity").navigation();
            finish();
        }));

        // Tapping anywhere on the agreement row flips the checkbox, and submitLogin refuses to
        // proceed while it is unchecked.
        binding.llAgreement.setOnClickListener(new DebouncedClickListener(v -> {
            binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
        }));


        binding.tvAreaCode.setOnClickListener(new DebouncedClickListener(v -> {
            PickFragment pickFragment = PickFragment.newInstance(new OnCountrySelectedListener() {
                @Override
                public void onCountrySelected(Country country) {
                    // A country whose flag is 0 is ignored and the previous area code stays. Any
                    // other country shows its code with a leading plus, such as "+44".
                    if (country.flag != 0) {
                        binding.tvAreaCode.setText("+" + country.code);
                    }
                }
            });
            pickFragment.show(getSupportFragmentManager(), "country");
        }));


        binding.tvSendCode.setOnClickListener(new DebouncedClickListener(v -> {
            sendVerificationCode();
        }));

        binding.btnLogin.setOnClickListener(new DebouncedClickListener(v -> {
            submitLogin();
        }));

        // The three agreement links open the same route and differ only in the agreement_type
        // extra: 1, 2 or 3.
        binding.tvAgreementType1.setOnClickListener(new DebouncedClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement_type", 1);
            Router.getInstance().build("/mine/setting/activity/AgreementActivity").with(bundle).navigation();
        }));

        binding.tvAgreementType2.setOnClickListener(new DebouncedClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement_type", 2);
            Router.getInstance().build("/mine/setting/activity/AgreementActivity").with(bundle).navigation();
        }));

        binding.tvAgreementType3.setOnClickListener(new DebouncedClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement_type", 3);
            Router.getInstance().build("/mine/setting/activity/AgreementActivity").with(bundle).navigation();
        }));
    }

    /**
     * phoneStr holds whatever is in the account field, so it is a phone number or an email address
     * depending on rbPhone. Each branch stops with a toast on empty input. Both send calls pass
     * the same leading 3.
     */
    private void sendVerificationCode() {
        String phoneStr = binding.etAccount.getText().toString();
        // The plus sign is stripped for the send-code call, so a displayed "+44" is sent as "44";
        // the email branch ignores this value.
        String areaCode = binding.tvAreaCode.getText().toString().replace("+", "");

        if (binding.rbPhone.isChecked()) {
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.show(R.string.login_please_enter_phone);
                return;
            }
            viewModel.sendPhoneCode(3, phoneStr, areaCode);
        } else {
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.show(R.string.login_please_enter_email);
                return;
            }
            viewModel.sendEmailCode(3, phoneStr);
        }
    }


    private void startCountdown() {
        // The button stays disabled for the whole countdown, so another code cannot be requested
        // until onFinish re-enables it.
        binding.tvSendCode.setEnabled(false);
        // 60秒倒计时，每1秒回调一次
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is shown in whole seconds by integer division, so 59500 ms
                // left displays as 59 and 999 ms left displays as 0.
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                // This puts the button back in its idle state: enabled again, with the plain
                // send-code text.
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }


    /**
     * Each of the four mode pairs checks in the same order: empty account, then empty code or
     * password, then an unchecked agreement box. It stops at the first failure with a toast that
     * names the missing item. The two phone paths pass the area code as displayed, plus sign
     * included, unlike sendVerificationCode.
     */
    public final void submitLogin() {
        String username = binding.etAccount.getText().toString();
        String password = binding.etCodePass.getText().toString();

        String areaCode = binding.tvAreaCode.getText().toString();

        boolean isAgree = binding.cbAgreement.isChecked();

        if (binding.rbCodeLogin.isChecked()) {
            if (binding.rbPhone.isChecked()) {
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show(R.string.login_please_enter_phone);
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(R.string.login_please_enter_code);
                    return;
                }

                if (!isAgree) {
                    ToastUtils.show(R.string.login_please_read_agree_agreement);
                    return;
                }

                // Phone code login sends the number, the area code and the typed code; the result
                // comes back through phoneLoginLiveData.
                viewModel.phoneCodeLogin(username, areaCode, password);
            } else {
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show(R.string.login_please_enter_email);
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(R.string.login_please_enter_code);
                    return;
                }

                if (!isAgree) {
                    ToastUtils.show(R.string.login_please_read_agree_agreement);
                    return;
                }

                // Email code login takes no area code, only the address and the code.
                viewModel.emailCodeLogin(username, password);
            }
        } else {
            if (binding.rbPhone.isChecked()) {
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show(R.string.login_please_enter_phone);
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(R.string.login_please_enter_pass);
                    return;
                }

                if (!isAgree) {
                    ToastUtils.show(R.string.login_please_read_agree_agreement);
                    return;
                }

                viewModel.passwordLogin(username, areaCode, password);
            } else {
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show(R.string.login_please_enter_email);
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(R.string.login_please_enter_pass);
                    return;
                }

                if (!isAgree) {
                    ToastUtils.show(R.string.login_please_read_agree_agreement);
                    return;
                }

                // Email password login reuses passwordLogin; its only difference from the phone
                // call above is the null area code.
                viewModel.passwordLogin(username, null, password);
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent. Cancelling it stops further ticks and the
        // finish callback from touching the binding after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
