package dialog;

import android.app.Activity;

import com.hb.common.bean.mine.app_store.AppPageItem;
import com.ixralia.mine.R;

import app.usergroup.dialog.LayoutDialog;

/**
 * Asks before an app is put on (install) or taken off (uninstall) the team's pre-install list.
 */
public class ConfirmDialogHelper {
    private static final ConfirmDialogHelper INSTANCE = new ConfirmDialogHelper();

    public static ConfirmDialogHelper getInstance() {
        return INSTANCE;
    }

    public void showInstallConfirm(Activity activity, AppPageItem item, Runnable onConfirm) {
        show(activity, R.layout.dialog_pre_installation_reminder, onConfirm);
    }

    public void showUninstallConfirm(Activity activity, AppPageItem item, Runnable onConfirm) {
        show(activity, R.layout.dialog_cancel_pre_installation, onConfirm);
    }

    private void show(Activity activity, int layout, Runnable onConfirm) {
        new LayoutDialog(activity, layout).onClick(R.id.tvCancel, null).onClick(R.id.tvConfirm, onConfirm).show();
    }
}
