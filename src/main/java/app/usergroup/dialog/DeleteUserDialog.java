package app.usergroup.dialog;

import android.app.Activity;

import com.ixralia.mine.R;

import callback.ConfirmCallback;

/**
 * Asks before a sub-account (or a user-group member) is deleted.
 */
public class DeleteUserDialog extends LayoutDialog {
    public DeleteUserDialog(Activity activity, ConfirmCallback callback) {
        super(activity, R.layout.dialog_delete_user_tip);
        onClick(R.id.tv_cancel, null).onClick(R.id.tv_confirm, callback::onConfirm);
    }
}
