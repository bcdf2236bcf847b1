/*
 * Lets the user set a password by typing it twice. The submit button runs submitPassword, which
 * needs both fields filled and an exact match before it calls LoginViewModel.setPassword. On a
 * setPasswordLiveData emission the screen shows a success toast, posts a "set_pass" EventBus
 * message and closes.
 */
package com.ixralia.login.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivitySetPasswordBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import event.EventMessage;

import toast.ToastUtils;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置密码
 */
@Route(path = "/login/activity/SetPasswordActivity")
public class SetPasswordActivity extends BaseMVVMActivity<ActivitySetPasswordBinding, LoginViewModel> {
    @Override
    public void initObservers() {
        // The emitted string is not read; any emission is taken as success.
        viewModel.setPasswordLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                EventBus.getDefault().post(new EventMessage("set_pass"));
                SetPasswordActivity.this.finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivitySetPasswordBinding createBinding() {
        return ActivitySetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        binding.btnSubmit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPassword();
            }
        }));
    }

    /**
     * Checks run in order and stop at the first failure, with one toast each: empty password,
     * empty repeat, then mismatch. The comparison is exact and case-sensitive, so "Secret1" and
     * "secret1" are rejected. No length or strength rule is applied here.
     */
    public final void submitPassword() {
        String pass = binding.etPassword.getText().toString();
        String passAgain = binding.etPasswordAgain.getText().toString();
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
        viewModel.setPassword(pass);
    }
}
