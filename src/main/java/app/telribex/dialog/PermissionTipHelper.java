package app.telribex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hb.common.R;

import util.DebouncedClickListener;
import util.ScreenUtils;

/**
 * Tells the user that an action needs a permission the account lacks.
 */
public class PermissionTipHelper {
    private static final PermissionTipHelper INSTANCE = new PermissionTipHelper();

    public static PermissionTipHelper getInstance() {
        return INSTANCE;
    }

    public void showTip(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_no_permission_hint);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
            window.setAttributes(params);
        }
        ((TextView) dialog.findViewById(R.id.tvContent)).setText(message);
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new DebouncedClickListener(v -> dialog.dismiss()));
        dialog.show();
    }
}
