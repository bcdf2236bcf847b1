package app.usergroup.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.ixralia.mine.R;

import callback.GroupActionCallback;

/**
 * The actions of one user group: grant functions (1), grant phones (2), members (3), rename (4, after the
 * change dialog) and delete (5, after a confirm).
 */
public class UserGroupSettingDialog extends LayoutDialog {
    public UserGroupSettingDialog(Activity activity, UserGroupAccreditBean group, GroupActionCallback callback) {
        super(activity, R.layout.dialog_user_group_setting);
        ((TextView) findViewById(R.id.tv_user_group_name)).setText(group.getRoleName());
        findViewById(R.id.tv_function_accredit).setOnClickListener(v -> callback.onAction(1, null, null));
        findViewById(R.id.tv_phone_accredit).setOnClickListener(v -> callback.onAction(2, null, null));
        findViewById(R.id.tv_member_manage).setOnClickListener(v -> callback.onAction(3, null, null));
        findViewById(R.id.tv_edit).setOnClickListener(v -> {
            LayoutDialog change = new LayoutDialog(activity, R.layout.dialog_change_user_group);
            ((TextView) change.findViewById(R.id.et_name)).setText(group.getRoleName());
            ((TextView) change.findViewById(R.id.et_remark)).setText(group.getRemark());
            change.onClick(R.id.tv_cancel, null).onClick(R.id.tv_confirm,
                    () -> callback.onAction(4, change.text(R.id.et_name), change.text(R.id.et_remark))).show();
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> new LayoutDialog(activity, R.layout.dialog_delete_user_group_tip)
                .onClick(R.id.tv_cancel, null).onClick(R.id.tv_confirm, () -> callback.onAction(5, null, null)).show());
    }
}
