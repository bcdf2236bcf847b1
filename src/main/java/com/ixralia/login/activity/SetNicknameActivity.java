/*
 * Lets the user set a nickname. initView attaches a live character counter to the input and hooks
 * up a submit button, and submitNickname refuses empty input before passing the text to
 * LoginViewModel.setNickname. When setNicknameLiveData emits, initObservers shows a success toast,
 * posts a "set_nickname" message on the default EventBus for any subscriber, and closes the
 * screen.
 */
package com.ixralia.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.login.R;
import com.ixralia.login.databinding.ActivitySetNicknameBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import event.EventMessage;

import toast.ToastUtils;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置昵称
 */
@Route(path = "/login/activity/SetNicknameActivity")
public class SetNicknameActivity extends BaseMVVMActivity<ActivitySetNicknameBinding, LoginViewModel> {
    @Override
    public void initObservers() {
        // Any emission counts as success; its string is not read.
        viewModel.setNicknameLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.login_set_success));
                EventBus.getDefault().post(new EventMessage("set_nickname"));
                SetNicknameActivity.this.finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivitySetNicknameBinding createBinding() {
        return ActivitySetNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.btnSubmit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNickname();
            }
        }));
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface.
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
    }

    /**
     * Runs after every edit and shows the current length, with empty input showing "0". The length
     * counts UTF-16 chars, so an emoji outside the basic plane counts as 2.
     */
    public final void updateCount() {
        String content = binding.etNickname.getText().toString();
        if(TextUtils.isEmpty(content)){
            binding.tvCount.setText("0");
        } else {
            binding.tvCount.setText(content.length()+"");
        }
    }

    /**
     * Only empty input is refused; a nickname made of spaces passes and is sent as typed, without
     * trimming.
     */
    public final void submitNickname() {
        String content = binding.etNickname.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtils.show(getResources().getString(R.string.login_please_enter_nick_name));
            return;
        }
        viewModel.setNickname(content);
    }
}
