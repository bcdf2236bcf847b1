/*
 * Reacts to version info published by HomeViewModel: a differing version shows the update dialog,
 * whose confirm action asks for the install-packages permission and passes the result to
 * InstallPermissionCallback.
 */
package com.hb.zhiwenshouji;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import update.UpdateDialog;

import com.hb.common.bean.mine.setting.VersionInfo;

import com.hjq.permissions.XXPermissions;

public class UpdateObserver implements Observer<VersionInfo> {

    public final MainActivity activity;


    public UpdateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(VersionInfo versionInfo) {
        // Plain string inequality: any differing name, older or newer, shows the dialog; null info
        // or an empty name does nothing.
        if(versionInfo != null && !TextUtils.isEmpty(versionInfo.getVersionName()) && !versionInfo.getVersionName().equals(activity.versionName)){
            UpdateDialog.getInstance().show(this.activity, versionInfo, () -> {
                requestInstall(versionInfo);
            });
        }
    }

    // 权限请求和下载逻辑
    public final void requestInstall(VersionInfo versionInfo) {
        XXPermissions.with(this.activity)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(new InstallPermissionCallback(this, versionInfo));
    }
}
