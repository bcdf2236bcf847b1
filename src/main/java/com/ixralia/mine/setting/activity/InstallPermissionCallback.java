/*
 * Receives the answer to the install-packages permission request made by VersionUpdateObserver
 * and, once it is granted, starts downloading the new APK through AppDownloader using the URL
 * stored in the VersionInfo. The observer is held so that its AboutUsActivity can serve as the
 * context for both the download and the denial toast.
 */
package com.ixralia.mine.setting.activity;

import androidx.annotation.NonNull;

import com.hb.common.R;
import com.hb.common.bean.mine.setting.VersionInfo;

import com.hjq.permissions.OnPermissionCallback;

import toast.ToastUtils;

import java.util.List;

import download.AppDownloader;

public class InstallPermissionCallback implements OnPermissionCallback {
    public final VersionUpdateObserver observer;
    public final VersionInfo info;

    public InstallPermissionCallback(VersionUpdateObserver observer, VersionInfo info) {
        this.observer = observer;
        this.info = info;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        ToastUtils.show(observer.activity.getString(R.string.castscreen_please_manually_grant_permission));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // The download starts on any grant, whether or not all is true. By this point
        // VersionUpdateObserver has already replaced the URL in info.
        AppDownloader.getInstance().download(observer.activity, info.getDownloadUrl());
    }

}
