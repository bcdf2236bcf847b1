/*
 * Handles the result of the install-packages permission request made by UpdateObserver: a denial
 * shows a toast asking the user to grant the permission manually, and a grant starts downloading
 * the new version from the VersionInfo download URL, using the observer's activity as context.
 */
package com.hb.zhiwenshouji;

import androidx.annotation.NonNull;

import com.hb.common.bean.mine.setting.VersionInfo;

import com.hjq.permissions.OnPermissionCallback;

import toast.ToastUtils;

import java.util.List;

import download.AppDownloader;

public class InstallPermissionCallback implements OnPermissionCallback {
    public final UpdateObserver updateObserver;
    public final VersionInfo versionInfo;

    public InstallPermissionCallback(UpdateObserver updateObserver, VersionInfo versionInfo) {
        this.updateObserver = updateObserver;
        this.versionInfo = versionInfo;
    }
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // The interface's default denial handling runs before the toast.
        OnPermissionCallback.super.onDenied(permissions, never);
        ToastUtils.show(updateObserver.activity.getString(com.hb.common.R.string.castscreen_please_manually_grant_permission));
    }
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // The all flag is not checked, so any granted callback starts the download.
        AppDownloader.getInstance().download(updateObserver.activity, versionInfo.getDownloadUrl());
    }
}
