/*
 * Transfers one or more cloud phones to another team, entered by ID. containerIds starts with the
 * phone from the intent and is replaced by picks that arrive as "phone_select" events. Confirming
 * in a warning dialog sends the list through the view model. Its result posts a "phone_transfer"
 * event, shows a toast and closes the screen. The EventBus registration lasts from initView to
 * onDestroy.
 */
package com.ixralia.telribex.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.databinding.ActivityPhoneTransferBinding;
import com.ixralia.telribex.viewmodel.PhoneTransferViewModel;

import app.dialogs.TeamPathTipDialog;
import app.dialogs.TransferSafeTipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;

/**
 * 手机转让页面
 */
@Route(path = "/telribex/activity/PhoneTransferActivity")
public class PhoneTransferActivity extends BaseMVVMActivity<ActivityPhoneTransferBinding, PhoneTransferViewModel> {

    /**
     * Sids of the phones to transfer. Its size is shown in the count label and in the warning
     * dialog.
     */
    public List<String> containerIds = new ArrayList<>();

    /**
     * The phone the screen was opened for, or null when the extra is missing.
     */
    public ContainerBean transferContainer;

    @Override
    public void initObservers() {
        // Any emitted value counts as success; the string itself is not read.
        viewModel.transferResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.debug("cccccc", "transferTeamLiveData--------------->");
                EventBus.getDefault().post(new EventMessage("phone_transfer"));
                ToastUtils.show(getResources().getString(com.ixralia.telribex.R.string.cphone_phone_transfer_success));
                finish();
            }
        });
    }

    @Override
    public PhoneTransferViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneTransferViewModel.class);
    }

    @Override
    public ActivityPhoneTransferBinding createBinding() {
        return ActivityPhoneTransferBinding.inflate(getLayoutInflater());
    }

    public final void transferToTeam(String teamId) {
        viewModel.transferContainers(teamId, containerIds);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events reach resultMsg only while the
        // screen exists.
        EventBus.getDefault().register(this);

        binding.tvTitle.setOnClickListener(new DebouncedClickListener(v -> new TeamPathTipDialog(PhoneTransferActivity.this).show()));
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener(v -> {
            String teamId = binding.etTeamId.getText().toString();

            // An empty team ID stops here with a hint. Otherwise nothing is sent until the user
            // confirms in the dialog, which shows the phone count and the ID.
            if (TextUtils.isEmpty(teamId)) {
                ToastUtils.show(getResources().getString(com.ixralia.telribex.R.string.cphone_please_enter_team_id));
            } else {
                TransferSafeTipDialog safeTipDialog = new TransferSafeTipDialog(PhoneTransferActivity.this, containerIds.size(), teamId, new TransferSafeTipDialog.OnTransferConfirmListener() {
                    @Override
                    public void onConfirm() {
                        transferToTeam(teamId);
                    }
                });
                safeTipDialog.show();
            }
        }));
        // Back opens the phone select screen instead of closing this one.
        binding.ivBack.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation()));
    }

    @Override
    public void initData() {
        transferContainer = (ContainerBean) getIntent().getSerializableExtra("phone_transfer");
        // Without the extra, the list starts empty and the label shows a count of 0.
        if (transferContainer != null) {
            containerIds.add(transferContainer.getSid());
        }
        binding.tvCount.setText(getResources().getString(com.ixralia.telribex.R.string.cphone_choose) + containerIds.size() + getResources().getString(com.ixralia.telribex.R.string.cphone_a));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates the label. Other actions are ignored, and the
     * data of "phone_select" is cast to a list of strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage msg) {
        switch (msg.getAction()) {
            case "phone_select":
                // The picked phones replace the current list; the phone the screen was opened
                // for stays in it once, and the count label follows.
                containerIds = new ArrayList<>((List<String>) msg.getData());
                if (transferContainer != null && !containerIds.contains(transferContainer.getSid())) {
                    containerIds.add(transferContainer.getSid());
                }
                binding.tvCount.setText(getResources().getString(com.ixralia.telribex.R.string.cphone_choose) + containerIds.size() + getResources().getString(com.ixralia.telribex.R.string.cphone_a));
                break;
        }
    }
}
