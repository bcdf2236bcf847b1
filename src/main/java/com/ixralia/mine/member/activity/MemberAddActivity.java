package com.ixralia.mine.member.activity;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityMemberAddBinding;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import toast.ToastUtils;
import util.DebouncedClickListener;

/**
 * Adds a sub-account to the team: the user's phone or e-mail, a name and a remark. Posts "add_account" and
 * closes once the server has it.
 */
@Route(path = "/mine/member/activity/MemberAddActivity")
public class MemberAddActivity extends BaseMVVMActivity<ActivityMemberAddBinding, MemberManageViewModel> {

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberAddBinding createBinding() {
        return ActivityMemberAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.memberAddResult.observe(this, sid -> {
            ToastUtils.show(R.string.mine_add_account_success);
            EventBus.getDefault().post(new EventMessage<>("add_account", sid));
            finish();
        });
    }

    @Override
    public void initView() {
        binding.tvSave.setOnClickListener(new DebouncedClickListener(v -> {
            String login = binding.etUserId.getText().toString().trim();
            String name = binding.etUserName.getText().toString().trim();
            if (TextUtils.isEmpty(login)) {
                ToastUtils.show(R.string.mine_please_enter_email_phone);
            } else if (TextUtils.isEmpty(name)) {
                ToastUtils.show(R.string.mine_please_enter_name);
            } else {
                viewModel.addMember(login, name, binding.etUserRemark.getText().toString().trim());
            }
        }));
    }
}
