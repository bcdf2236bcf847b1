package app.usergroup.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.ixralia.mine.R;

/**
 * Asks for a new user group's name (required) and remark.
 */
public class NewUserGroupDialog extends LayoutDialog {
    public interface NewUserGroupCallback {
        void onSubmit(String groupName, String remark);
    }

    public NewUserGroupDialog(Activity activity, NewUserGroupCallback callback) {
        super(activity, R.layout.dialog_new_user_group);
        onClick(R.id.tv_cancel, null);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(text(R.id.et_name))) return;
            dismiss();
            callback.onSubmit(text(R.id.et_name), text(R.id.et_remark));
        });
    }
}
