package com.ixralia.mine.cloud_drive.activity;

import androidx.annotation.NonNull;

import com.ixralia.mine.R;

import java.util.List;

import permissions.OnPermissionResult;

import router.Router;

import toast.ToastUtils;

/**
 * Result handler for the storage request in CloudDriveActivity. It keeps the activity only to read
 * strings.
 */
public class PermissionCallback implements OnPermissionResult {
    public final CloudDriveActivity activity;

    public PermissionCallback(CloudDriveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // The default handling runs first, then the toast.
        OnPermissionResult.super.onDenied(permissions, never);
        ToastUtils.showText(activity.getString(R.string.please_grant_the_necessary_permissions));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        Router.getInstance()
                .build("/mine/cloud_drive/activity/SelectFileActivity")
                .navigation();
    }
}
