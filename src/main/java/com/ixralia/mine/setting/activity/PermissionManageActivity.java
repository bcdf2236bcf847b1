/*
 * Lets the user turn on microphone, camera and location access from switches on a settings screen.
 * Turning a switch on builds an explanation dialog, stores it in the permissionDialog field and
 * shows it, then asks for the permission through XXPermissions. The request callback closes
 * whatever dialog that field holds. Turning a switch off requests nothing here, and onDestroy
 * closes any dialog still held.
 */
package com.ixralia.mine.setting.activity;

import android.Manifest;
import android.app.Dialog;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityPermissionManageBinding;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import dialog.PermissionDialog;

import toast.ToastUtils;

import java.util.List;

import util.Logger;

@Route(path = "/mine/setting/activity/PermissionManageActivity")
public class PermissionManageActivity extends BaseMVVMActivity<ActivityPermissionManageBinding, MemberManageViewModel> {

    /**
     * Only one explanation dialog is expected at a time. The request callbacks and onDestroy each
     * dismiss whatever this field holds at the moment they run.
     */
    public PermissionDialog permissionDialog;

    @Override
    public void initObservers() {
    }

    /**
     * Requests one permission at a time. A denial turns the switch off again; either answer
     * closes the explanation dialog.
     */
    public final void requestPermission(String permission, CompoundButton switchView) {
        // Each call asks for exactly one permission. The callbacks use permissionDialog and
        // switchView when the answer arrives, not when the request is made.
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        permissionDialog.dismiss();
                        Logger.debug("cccccc", "权限申请--------------->" + all);
                        // When all is false, only part of the request was granted. The user is
                        // told to grant the rest by hand, but the switch stays on.
                        if (!all) {
                            ToastUtils.show(getResources().getString(com.hb.common.R.string.castscreen_please_manually_grant_permission));
                            Logger.debug("cccccc", "权限申请-未通过-------------->");
                        } else {
                            Logger.debug("cccccc", "权限申请-通过-------------->");
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        permissionDialog.dismiss();
                        // Turning the switch off fires its listener again with isOpen false, which
                        // the handlers ignore, so no second dialog or request follows.
                        switchView.setChecked(false);
                    }
                });
    }

    private void onMicrophoneSwitchChanged(CompoundButton compoundButton, boolean isOpen) {
        if (isOpen) {
            String title = getResources().getString(R.string.mine_microphone);
            String content = getResources().getString(R.string.mine_permission_camera_content);
            // A new dialog is built each time the switch turns on, and it replaces the previous
            // one in the field.
            permissionDialog = new PermissionDialog(this, title, content);
            permissionDialog.show();

            // The dialog is shown before the request, so the explanation is already on screen when
            // the answer comes back and the callback closes it.
            requestPermission(Manifest.permission.RECORD_AUDIO, compoundButton);
        }
    }

    private void onCameraSwitchChanged(CompoundButton compoundButton, boolean isOpen) {
        if (isOpen) {
            String title = getResources().getString(R.string.mine_permission_camera);
            String content = getResources().getString(R.string.mine_permission_camera_content);
            permissionDialog = new PermissionDialog(this, title, content);
            permissionDialog.show();
            requestPermission(Manifest.permission.CAMERA, compoundButton);
        }
    }

    private void onSmsSwitchChanged(CompoundButton compoundButton, boolean isOpen) {

    }

    private void onNotificationRadioGroupChange(CompoundButton compoundButton, boolean isChecked) {

    }

    private void onLocationSwitchChanged(CompoundButton compoundButton, boolean isOpen) {
        if (isOpen) {
            String title = getResources().getString(R.string.mine_location);
            String content = getResources().getString(R.string.mine_permission_camera_content);
            permissionDialog = new PermissionDialog(this, title, content);
            permissionDialog.show();
            // Only coarse location is requested.
            requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, compoundButton);
        }
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityPermissionManageBinding createBinding() {
        return ActivityPermissionManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // These listeners fire on every change to the checked state, including changes made in
        // code, such as setChecked(false) after a denial.
        binding.switchMicrophone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PermissionManageActivity.this.onMicrophoneSwitchChanged(compoundButton, isChecked);
            }
        });
        binding.switchCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PermissionManageActivity.this.onCameraSwitchChanged(compoundButton, isChecked);
            }
        });
        binding.switchSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PermissionManageActivity.this.onSmsSwitchChanged(compoundButton, isChecked);
            }
        });
        binding.switchLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PermissionManageActivity.this.onLocationSwitchChanged(compoundButton, isChecked);
            }
        });
        binding.switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PermissionManageActivity.this.onNotificationRadioGroupChange(compoundButton, isChecked);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied into a local so that the null check and dismiss act on the same reference. A
        // dialog still showing must not outlive the destroyed activity's window.
        Dialog dialog = permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
