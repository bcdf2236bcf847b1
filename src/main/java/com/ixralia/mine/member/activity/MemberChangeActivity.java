package com.ixralia.mine.member.activity;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.member.WebAccountDetailBean;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityMemberChangeBinding;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import toast.ToastUtils;
import util.DebouncedClickListener;

/**
 * Edits a sub-account's name and remark (extra "add_account_bean"); posts "member_change" once saved.
 */
@Route(path = "/mine/member/activity/MemberChangeActivity")
public class MemberChangeActivity extends BaseMVVMActivity<ActivityMemberChangeBinding, MemberManageViewModel> {
    private WebAccountDetailBean account;

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberChangeBinding createBinding() {
        return ActivityMemberChangeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.memberChangeResult.observe(this, result -> {
            ToastUtils.show(R.string.mine_change_success);
            EventBus.getDefault().post(new EventMessage<>("member_change"));
            finish();
        });
    }

    @Override
    public void initView() {
        account = (WebAccountDetailBean) getIntent().getSerializableExtra("add_account_bean");
        if (account != null) {
            binding.etUserName.setText(account.getName());
            binding.etUserRemark.setText(account.getRemark());
        }
        binding.tvSave.setOnClickListener(new DebouncedClickListener(v -> {
            String name = binding.etUserName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(R.string.mine_please_enter_name);
            } else if (account != null) {
                viewModel.changeMember(account.getUserId(), name, binding.etUserRemark.getText().toString().trim());
            }
        }));
    }
}
