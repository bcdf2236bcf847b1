/*
 * Lets the user enter a proxy host, port, account and password for one container, test them, save
 * them, or stop that container's proxy. The container comes from an intent extra read in initData,
 * and both save and stop do nothing when it is null. The test calls ProxyChecker off the main
 * thread and only changes a status label. Save and stop call the view model. The startResult and
 * stopResult observers then show a success toast and close the screen.
 */
package com.ixralia.telribex.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.databinding.ActivityChangeParametersBinding;
import com.ixralia.telribex.viewmodel.ChangeParametersViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;
import util.ProxyChecker;

/**
 * 更改参数
 */
@Route(path = "/telribex/activity/ChangeParametersActivity")
public class ChangeParametersActivity extends BaseMVVMActivity<ActivityChangeParametersBinding, ChangeParametersViewModel> {

    /**
     * This is the container whose proxy is edited. It is set once in initData from the
     * "change_parameters" extra and is null when that extra is missing. When it is null, the stop
     * and save clicks send nothing.
     */
    private ContainerBean container;

    @Override
    public void initObservers() {
        // Start and stop results are handled the same way. The payload string is ignored, the same
        // success message shows, and the screen closes, so the user sees no difference between
        // saving and stopping.
        viewModel.startResult.observe(this, (Observer<String>) data -> {
            ToastUtils.show(getResources().getString(R.string.cphone_change_success));
            finish();
        });

        viewModel.stopResult.observe(this, (Observer<String>) data -> {
            ToastUtils.show(getResources().getString(R.string.cphone_change_success));
            finish();
        });
    }

    /**
     * 校验
     */
    private void checkProxy() {
        String ip = binding.etProxyHost.getText().toString();
        String port = binding.etProxyPort.getText().toString();
        String account = binding.etAccount.getText().toString();
        String psd = binding.etPassword.getText().toString();
        // Fields are checked in the order host, port, account, password. The first empty one shows
        // its prompt and ends the method, so each click gives at most one toast.
        if (TextUtils.isEmpty(ip)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_proxy_host));
            return;
        }
        if (TextUtils.isEmpty(port)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_proxy_port));
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_account));
            return;
        }
        if (TextUtils.isEmpty(psd)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_password));
            return;
        }
        // A port that does not parse as an int falls back to the empty-port prompt. Examples are
        // "80a" or "99999999999", which is beyond the int range. There is no separate message for
        // these cases.
        int portNum;
        try {
            portNum = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_proxy_port));
            return;
        }

        // The result only updates the status label and saves nothing. The check is a network call, so it
        // runs on its own thread and the label is set back on the main thread.
        new Thread(() -> {
            // This call blocks until the probe finishes. The four values were read from the fields
            // before the thread started, so edits made during the check do not affect it.
            boolean check = ProxyChecker.check(ip, portNum, account, psd, "http://www.baidu.com");
            Logger.debug("cccccc", "checkProxy--------------->" + check);
            runOnUiThread(() -> {
                // True sets the usable text in one colour, and false sets the unusable text in
                // another. Nothing else changes, so a failed test does not block saving.
                if (check) {
                    binding.tvCheckState.setText(getResources().getString(R.string.cphone_can_use));
                    binding.tvCheckState.setTextColor(Color.parseColor("#377EF7"));
                } else {
                    binding.tvCheckState.setText(getResources().getString(R.string.cphone_can_un_use));
                    binding.tvCheckState.setTextColor(Color.parseColor("#D40F0F"));
                }
            });
        }).start();
    }

    @Override
    public ChangeParametersViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(ChangeParametersViewModel.class);
    }

    @Override
    public ActivityChangeParametersBinding createBinding() {
        return ActivityChangeParametersBinding.inflate(getLayoutInflater());
    }


    /**
     * 提交代理信息
     */
    private void submitProxyChange() {
        String ip = binding.etProxyHost.getText().toString();
        String port = binding.etProxyPort.getText().toString();
        String account = binding.etAccount.getText().toString();
        String psd = binding.etPassword.getText().toString();
        // These are the same empty-field checks as in checkProxy. Here the port is passed on as
        // the entered text, with no int parsing.
        if (TextUtils.isEmpty(ip)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_proxy_host));
            return;
        }
        if (TextUtils.isEmpty(port)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_proxy_port));
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_account));
            return;
        }
        if (TextUtils.isEmpty(psd)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_enter_password));
            return;
        }

        // With no container, the click is ignored and no message is shown.
        if (container != null) {
            viewModel.startProxy(container.getCtrId(), ip, port, account, psd);
        }
    }

    @Override
    public void initView() {
        // Check only tests the entered values. Stop needs just the container id. Save validates
        // the fields and then submits.
        binding.tvCheck.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkProxy();
            }
        }));

        binding.tvStopProxy.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (container != null) {
                    viewModel.stopProxy(container.getCtrId());
                }
            }
        }));

        binding.tvSave.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitProxyChange();
            }
        }));
    }

    @Override
    public void initData() {
        container = (ContainerBean) getIntent().getSerializableExtra("change_parameters");
    }
}
