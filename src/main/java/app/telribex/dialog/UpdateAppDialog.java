package app.telribex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.common.R;
import com.hb.common.bean.mine.setting.VersionInfo;

import util.ScreenUtils;

/**
 * 更新APP的对话框
 */
public class UpdateAppDialog extends Dialog {

    public Context context;
    public VersionInfo versionInfo;
    public OnUpdateListener listener;


    /**
     * Only this constructor sets context and versionInfo, and onCreate reads both.
     */
    public UpdateAppDialog(@NonNull Context context, VersionInfo versionInfo) {
        super(context);
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public UpdateAppDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public UpdateAppDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public final void onCloseClicked(View v) {
        dismiss();
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * The listener is optional and runs before the dialog closes; without one the button only
     * dismisses.
     */
    public final void onUpdateClicked(View v) {
        if (listener != null)
            listener.update();
        dismiss();
    }


    /**
     * 设置更新监听器
     *
     * @param listener 当用户点击更新按钮时的事件
     */
    public void setUpdateListener(OnUpdateListener listener) {
        // Replaces any earlier listener; passing null leaves the update button only closing the
        // dialog.
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width, truncated to int: a 1080 px screen gives 972 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);
        setCancelable(true);
        // Must run before the findViewById calls below, which find nothing until the layout is
        // set.
        setContentView(R.layout.dialog_update_app);

        TextView tvVersion = findViewById(R.id.tvVersion);
        // versionInfo must be non-null here, since its version name is read directly.
        tvVersion.setText(versionInfo.getVersionName());

        // These ids must match the ones declared in dialog_update_app exactly, including their
        // case.
        findViewById(R.id.ivCLose).setOnClickListener(v -> onCloseClicked(v));
        findViewById(R.id.tvCancel).setOnClickListener(v -> onCancelClicked(v));
        findViewById(R.id.tvUpdate).setOnClickListener(v -> onUpdateClicked(v));
    }

    /**
     * 更新App的监听器
     */
    public interface OnUpdateListener {
        /**
         * 当用户点击更新App的事件
         */
        void update();
    }
}
