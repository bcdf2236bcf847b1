/*
 * Handles the result of the storage-permission request started from the cloud drive page: a grant
 * opens file selection, and a denial shows a toast.
 */
package com.ixralia.mine.cloud_drive.activity;

import androidx.annotation.NonNull;

import com.ixralia.mine.R;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

import router.Router;

import toast.ToastUtils;

public class PermissionCallback implements OnPermissionCallback {
    public final CloudDriveActivity activity;

    public PermissionCallback(CloudDriveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // The default denial handling runs first, then the prompt text is read through the
        // activity.
        OnPermissionCallback.super.onDenied(permissions, never);
        ToastUtils.show(activity.getString(R.string.please_grant_the_necessary_permissions));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // Navigation happens on any grant callback, whether or not all requested permissions were
        // granted.
        Router.getInstance()
                .build("/mine/cloud_drive/activity/SelectFileActivity")
                .navigation();
    }
}
