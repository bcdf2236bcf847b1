package app.usergroup.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ixralia.mine.R;

/**
 * Explains a grant (user group or functions).
 */
public class AccreditTipDialog extends LayoutDialog {
    public AccreditTipDialog(Activity activity, String msg) {
        super(activity, R.layout.dialog_user_group_accredit_tip);
        ((TextView) findViewById(R.id.tv_tip)).setText(msg);
        onClick(R.id.tv_confirm, null);
    }
}
