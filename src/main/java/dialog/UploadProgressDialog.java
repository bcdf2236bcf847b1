package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.ixralia.mine.R;

/**
 * "Uploading" dialog over the upload progress list; its cancel runs the cancel callback and closes it.
 */
public class UploadProgressDialog extends Dialog {
    private Runnable cancelCallback;

    public UploadProgressDialog(Activity activity) {
        super(activity);
        setCancelable(false);
    }

    public void setCancelCallback(Runnable cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uploading);
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            if (cancelCallback != null) {
                cancelCallback.run();
            }
            dismiss();
        });
    }
}
