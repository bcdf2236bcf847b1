/*
 * Changes the signed-in user's password using the old one. A tap on the submit button reads the
 * three text fields and checks each in turn, then calls LoginViewModel.modifyPassword. The screen
 * closes when modifyPasswordLiveData later emits. Validation stops at the first failing check, so
 * the user sees one toast per tap.
 */
package com.ixralia.login.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityPassChangePasswordBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;

@Route(path = "/login/activity/PassChangePasswordActivity")
public class PassChangePasswordActivity extends BaseMVVMActivity<ActivityPassChangePasswordBinding, LoginViewModel> {


    @Override
    public void initObservers() {
        // Any emitted value counts as success, and the string itself is never read. Observing with
        // this activity as owner means the callback runs only while the screen is active.
        viewModel.modifyPasswordLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pass) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityPassChangePasswordBinding createBinding() {
        return ActivityPassChangePasswordBinding.inflate(getLayoutInflater());
    }


    /**
     * 提交密码
     */
    public final void submitPassword() {
        String oldPassword = binding.etOldPassword.getText().toString();
        String newPassword = binding.etNewPassword.getText().toString();
        String newPasswordAgain = binding.etConfirmPassword.getText().toString();

        // Checks run in field order and each returns after its toast. For example, an empty old
        // password hides any mismatch between the two new entries.
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.show(R.string.login_please_enter_old_pass);
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(R.string.login_please_enter_pass);
            return;
        }

        if (TextUtils.isEmpty(newPasswordAgain)) {
            ToastUtils.show(R.string.login_please_enter_pass_secend);
            return;
        }

        // The comparison is exact and case-sensitive, and nothing is trimmed above, so "abc" and
        // "abc " count as different.
        if (!newPassword.equals(newPasswordAgain)) {
            ToastUtils.show(R.string.login_please_enter_pass_secend_again);
            return;
        }

        // Only the new password is sent, because the confirmation field is used only by the check
        // above.
        viewModel.modifyPassword(oldPassword, newPassword);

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

    @Override
    public void initData() {
    }

}
