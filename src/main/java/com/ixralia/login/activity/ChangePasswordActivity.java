/*
 * Shows a menu of ways to change the password and opens the phone, email or current-password
 * screen that the user picks. Each entry navigates by a router path string, and initData hides the
 * phone and email entries when the session user has no value for that contact.
 */
package com.ixralia.login.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.databinding.ActivityChangePasswordBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import util.DebouncedClickListener;

import router.Router;

import app.network2.UserSession;

@Route(path = "/login/activity/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseMVVMActivity<ActivityChangePasswordBinding, LoginViewModel> {


    @Override
    public void initObservers() {

    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {

        return provider.get(LoginViewModel.class);
    }


    @Override
    public ActivityChangePasswordBinding createBinding() {
        return ActivityChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.layoutPhone.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is by path string, so each path must match the @Route annotation of
                // its target activity, such as the one declared on EmailChangePasswordActivity.
                Router.getInstance().build("/login/activity/PhoneChangePasswordActivity").navigation();
            }
        }));
        binding.layoutEmail.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/login/activity/EmailChangePasswordActivity").navigation();
            }
        }));
        // initData never changes this entry's visibility, so it keeps whatever the layout gives it
        // and stays reachable even when both the phone and email entries are hidden.
        binding.layoutPass.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/login/activity/PassChangePasswordActivity").navigation();
            }
        }));
    }



    @Override
    public void initData() {
        // With no session user, no visibility is changed and both entries keep their layout state;
        // a null or empty mobile or email hides only its own entry, because TextUtils.isEmpty
        // treats null and "" alike.
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        if(userInfoBean!=null){
            if(!TextUtils.isEmpty(userInfoBean.getMobile())){
                binding.layoutPhone.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPhone.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(userInfoBean.getEmail())){
                binding.layoutEmail.setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmail.setVisibility(View.GONE);
            }
        }
    }
}
