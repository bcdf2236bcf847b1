package update;

import android.app.Activity;

import com.hb.common.bean.mine.setting.VersionInfo;

import app.telribex.dialog.UpdateAppDialog;

/**
 * Shows the app-update prompt (UpdateAppDialog) for a newer server version; onUpdate runs when the
 * user taps "update".
 */
public class UpdateDialog {
    private static final UpdateDialog instance = new UpdateDialog();

    public static UpdateDialog getInstance() {
        return instance;
    }

    public void show(Activity activity, VersionInfo versionInfo, Runnable onUpdate) {
        UpdateAppDialog dialog = new UpdateAppDialog(activity, versionInfo);
        dialog.setUpdateListener(onUpdate::run);
        dialog.show();
    }
}
