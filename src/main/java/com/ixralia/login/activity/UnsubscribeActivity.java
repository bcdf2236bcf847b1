/*
 * First step of cancelling an account: the user must tick an agreement before going on to the
 * verification screen. The tick is the selected state of ivAgree, which a tap on layoutAgree
 * toggles and the next button reads. Nothing is observed from the view model here.
 */
package com.ixralia.login.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivityUnsubscribeBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;

import router.Router;

/**
 * 注销账号
 */
@Route(path = "/login/activity/UnsubscribeActivity")
public class UnsubscribeActivity extends BaseMVVMActivity<ActivityUnsubscribeBinding, LoginViewModel> {
    @Override
    public void initObservers() {

    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityUnsubscribeBinding createBinding() {
        return ActivityUnsubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Each tap on the row flips the selected state; the state lives only in the view.
        binding.layoutAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean check = binding.ivAgree.isSelected();
                binding.ivAgree.setSelected(!check);
            }
        });
        binding.btnNext.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the tick, a toast gives the reason and nothing else happens.
                if(!binding.ivAgree.isSelected()){
                    ToastUtils.show(getResources().getString(R.string.login_unsubscribe_agree_tip));
                    return;
                }
                // This screen is not finished, so coming back from verification returns here.
                Router.getInstance()
                        .build("/login/activity/UnsubscribeVerifyActivity")
                        .navigation();
            }
        }));
    }
}
