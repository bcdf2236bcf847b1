package app.telribex.dialog;

import callback.ActionCallback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.common.R;
import com.hb.common.bean.telribex.ContainerBean;

import util.DebouncedClickListener;
import util.FlagStore;
import util.ScreenUtils;

/**
 * 重启云机对话框
 */
public class PhoneRestartDialog extends Dialog {

    public Context context;
    public ActionCallback callback;
    public ContainerBean container;

    /**
     * Either container or callback may be null; confirm then only dismisses without sending
     * anything.
     */
    public PhoneRestartDialog(@NonNull Context context, ContainerBean container, ActionCallback callback) {
        super(context);
        this.context = context;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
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
            setContentView(R.layout.dialog_phone_restart);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);

            ivClose.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tvCancel.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tvConfirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (container != null && callback != null) {
                        // The key is the prefix plus ctrId, so each container keeps its own
                        // restart time. It is written before the action is dispatched.
                        FlagStore.putLong("phone_restart_time" + container.getCtrId(), System.currentTimeMillis());
                        // This dialog sends code 2 with the container id; the reset dialog sends 3
                        // in the same way.
                        callback.onAction(2, container.getCtrId());
                    }
                    // Runs on every confirm, whether or not the action was sent.
                    dismiss();
                }
            }));
        }
    }
}
