package app.usergroup.dialog;

import android.app.Activity;

import com.ixralia.mine.R;

import callback.ConfirmCallback;

/**
 * Asks before a phone is taken from a user group.
 */
public class DeletePhoneDialog extends LayoutDialog {
    public DeletePhoneDialog(Activity activity, ConfirmCallback callback) {
        super(activity, R.layout.dialog_delete_phone_tip);
        onClick(R.id.tv_cancel, null).onClick(R.id.tv_confirm, callback::onConfirm);
    }
}
