package dialog;

import android.app.Dialog;
import android.content.Context;

import com.ixralia.login.R;

/**
 * The logout confirmation: cancel closes it, confirm closes it and calls the listener.
 */
public class LogUploader extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public LogUploader(Context context, OnConfirmListener listener) {
        super(context);
        setContentView(R.layout.dialog_logout_tip);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }
}
