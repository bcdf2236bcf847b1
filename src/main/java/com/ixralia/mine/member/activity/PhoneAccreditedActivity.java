/*
 * Lists the phones granted to one user group, which is taken from the intent extra
 * "phone_accredited", and lets the user add phones through a picker screen or remove one after
 * confirmation. Each change goes through the view model. Each success or refresh observer reloads
 * the list by the group's sid, and the list observer then fills the adapter and the count label.
 * Adding relies on the picker posting a "phone_select" event back to this activity while it is
 * registered on the event bus.
 */
package com.ixralia.mine.member.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityPhoneAccreditedBinding;
import com.ixralia.mine.member.adapter.PhoneAccreditedAdapter;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import app.usergroup.dialog.DeletePhoneDialog;

import callback.ConfirmCallback;

@Route(path = "/mine/member/activity/PhoneAccreditedActivity")
public class PhoneAccreditedActivity extends BaseMVVMActivity<ActivityPhoneAccreditedBinding, MemberManageViewModel> {
    public PhoneAccreditedAdapter phoneAdapter;
    /**
     * Null if the intent lacks the extra; loadData and the reload observers then do nothing.
     */
    public UserGroupAccreditBean accreditedGroup;

    @Override
    public void initObservers() {
        // Any value on this signal triggers a reload for the current group; the value itself is
        // ignored.
        viewModel.refreshPhonesLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (accreditedGroup != null) {
                    viewModel.loadPhones(accreditedGroup.getSid());  // 重新加载
                }
            }
        });

        viewModel.phoneListLiveData.observe(this, new Observer<List<ContainerBean>>() {
            @Override
            public void onChanged(List<ContainerBean> list) {
                // 显示在界面上
                binding.tvPhoneCount.setText(list.size() + "");
                phoneAdapter.setList(list);
            }
        });
        viewModel.deletePhoneSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.mine_delete_success));
                if (accreditedGroup != null) {
                    viewModel.loadPhones(accreditedGroup.getSid());  // 重新加载
                }
            }
        });
    }

    @Override
    public MemberManageViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityPhoneAccreditedBinding createBinding() {
        return ActivityPhoneAccreditedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // Same key that MemberManageActivity uses when it opens this screen for a group.
        accreditedGroup = (UserGroupAccreditBean) getIntent().getSerializableExtra("phone_accredited");

        binding.tvAddPhone.setOnClickListener(new DebouncedClickListener(view -> {
            // The picker is opened without group information; its choice returns as the
            // phone_select event.
            ARouter.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation();
        }));
        phoneAdapter = new PhoneAccreditedAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(phoneAdapter);
        phoneAdapter.setEmptyView(com.hb.common.R.layout.no_data_phone);
        phoneAdapter.setDeleteListener(new PhoneAccreditedAdapter.OnDeleteListener() {
            @Override
            public void onDelete(ContainerBean container) {
                new DeletePhoneDialog(PhoneAccreditedActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The delete call takes a list of sids, so the single phone is wrapped in
                        // a one-item list.
                        List<String> list = new ArrayList<>();
                        list.add(container.getSid());
                        // 调接口删除
                        viewModel.deletePhones(accreditedGroup.getSid(), list);
                    }
                }).show();
            }
        });
    }

    @Override
    public void loadData() {
        if (accreditedGroup != null) {
            // Fills the title and the list only when a group was passed.
            binding.tvGroupName.setText(accreditedGroup.getRoleName());
            viewModel.loadPhones(accreditedGroup.getSid());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops phone_select events after the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage eventMessage) {
        switch (eventMessage.getAction()) {
            case "phone_select":
                // The picker answers with the chosen phones' sids.
                List<String> list = (List<String>) eventMessage.getData();
                // 提交给接口
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Submits every chosen sid for this group in one call.
                        viewModel.accreditGroupPhones(accreditedGroup.getSid(), list);
                    }
                });
                break;

        }
    }

}
