/*
 * Reacts to version info from the About screen's view model. When the server reports a version
 * name different from the installed one, it shows an update dialog. Confirming the dialog asks for
 * the install-packages permission, and InstallPermissionCallback handles the answer by starting
 * the download.
 */
package com.ixralia.mine.setting.activity;

import android.Manifest;

import androidx.lifecycle.Observer;

import update.UpdateDialog;

import com.hb.common.bean.mine.setting.VersionInfo;
import com.hjq.permissions.XXPermissions;

public class VersionUpdateObserver implements Observer<VersionInfo> {

    /** Where every update is downloaded from (a setting: tests point it at this machine). */
    public static String downloadUrl = "https://files.example:8445/static/app-public/systemMgt/app-release.apk";

    public final AboutUsActivity activity;

    public VersionUpdateObserver(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(VersionInfo versionInfo) {
        // Any difference counts, not only a higher version. A server version of "1.2.0" against an
        // installed "1.3.0" still shows the dialog.
        if (versionInfo != null && !versionInfo.getVersionName().equals(activity.versionName)) {

            // The URL from the server is overwritten with the static downloadUrl, so each update
            // downloads from that one address.
            versionInfo.setDownloadUrl(downloadUrl);
            UpdateDialog.getInstance().show(activity, versionInfo, () -> {
                requestInstallPermission(versionInfo);
            });
        }
    }

    private void requestInstallPermission(VersionInfo info) {
        XXPermissions.with(activity).permission(Manifest.permission.REQUEST_INSTALL_PACKAGES).request(new InstallPermissionCallback(this, info));

    }


}
