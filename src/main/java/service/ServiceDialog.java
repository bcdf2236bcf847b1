package service;

import android.app.Activity;
import android.app.Dialog;

import com.hb.common.R;

/**
 * Explains the automatic renewal of a purchase.
 */
public class ServiceDialog {
    private static final ServiceDialog INSTANCE = new ServiceDialog();

    public static ServiceDialog getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_automatic_renewal_hint);
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
