/*
 * Handles the result of the permission request made by CloudDriveFragment.onUploadClick. onGranted
 * opens the file selection route whatever the all flag is, and a denial shows a toast using the
 * fragment's strings.
 */
package com.ixralia.mine.cloud_drive.fragment;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.ixralia.mine.R;

import java.util.List;

import toast.ToastUtils;

public class PermissionCallback implements OnPermissionCallback {
    private final CloudDriveFragment fragment;

    public PermissionCallback(CloudDriveFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean all) {
        // The interface's default onDenied runs first, then the message is read from the
        // fragment's resources.
        OnPermissionCallback.super.onDenied(permissions, all);
        ToastUtils.show(fragment.getString(R.string.please_grant_the_necessary_permissions));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        ARouter.getInstance().build("/mine/cloud_drive/activity/SelectFileActivity").navigation();
    }
}
