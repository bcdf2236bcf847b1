/*
 * Takes a name for a new group in a centred dialog 90% of the screen width. Confirm shows a toast
 * for an empty field and leaves the dialog open. Otherwise it passes the name to
 * NameCallback.onName and dismisses. Close and cancel dismiss silently. Unlike the rename dialogs,
 * it reports through its own one-method interface rather than ActionCallback.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixralia.telribex.R;

import util.DebouncedClickListener;
import util.ScreenUtils;
import toast.ToastUtils;

public class NewGroupDialog extends Dialog {
    public Context context;
    public NameCallback callback;

    /**
     * Receives the entered text; it is only called with a non-empty string.
     */
    public interface NameCallback{
        void onName(String name);
    }

    /**
     * Leaves callback null, so confirming with a name just closes the dialog.
     */
    public NewGroupDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public NewGroupDialog(@NonNull Context context, NameCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // 设置布局适应键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // 设置对话框布局位置
            window.setGravity(Gravity.CENTER);
            // 去除Dialog默认内边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            //设置宽度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 0.9 of the screen; on a 1440 px screen that is 1296 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            // The views below come from this layout, so it must be inflated before they are looked
            // up.
            setContentView(R.layout.dialog_new_group);

            EditText et_name = findViewById(R.id.et_name);
            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_cancel = findViewById(R.id.tv_cancel);
            TextView tv_confirm = findViewById(R.id.tv_confirm);

            iv_close.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tv_cancel.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tv_confirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    String name = et_name.getText().toString();
                    // Only a zero-length string is rejected here; spaces count as a name and are
                    // passed on untrimmed.
                    if (TextUtils.isEmpty(name)){
                        // The prompt string comes from the common module's resources, the same one
                        // ChangeGroupNameDialog shows.
                        ToastUtils.show(context.getResources().getString(com.hb.common.R.string.cphone_please_enter_group_name));
                    }else {
                        if (callback != null){
                            callback.onName(name);
                        }
                        // Dismissed only for a non-empty name, after the callback has run.
                        dismiss();
                    }
                }
            }));
        }

    }

}
