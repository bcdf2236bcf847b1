/*
 * Shows a centred dialog, 90% of the screen width, in which the user types a new group name. The
 * close icon and the cancel text only dismiss it. Confirm reads the field: if it is empty, a toast
 * appears and the dialog stays open; otherwise the name goes to the ActionCallback with code 1 and
 * the dialog dismisses. All views and listeners are wired in onCreate, and only when the dialog
 * has a window.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixralia.telribex.R;

import callback.ActionCallback;
import toast.ToastUtils;
import util.DebouncedClickListener;
import util.ScreenUtils;

public class ChangeGroupNameDialog extends Dialog {
    public Context context;
    /**
     * May be null; a confirmed name is then dropped and the dialog just closes.
     */
    public ActionCallback callback;

    public ChangeGroupNameDialog(@NonNull Context context,  ActionCallback callback) {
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
            // The width is the screen width times 0.9, truncated by the int cast: a 1080 px screen
            // gives 972 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            // Must run before the findViewById calls below, which look up their views in this
            // layout.
            setContentView(R.layout.dialog_change_groups_name);

            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_cancel = findViewById(R.id.tv_cancel);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView et_name = findViewById(R.id.et_name);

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
                    // TextUtils.isEmpty only rejects a zero-length string, so a name made of
                    // spaces passes and is sent as typed.
                    if (TextUtils.isEmpty(name)){
                        ToastUtils.show(context.getResources().getString(com.hb.common.R.string.cphone_please_enter_group_name));
                    }else {
                        if (callback != null){
                            // PhoneEditDialog passes one callback to both this dialog and
                            // DeleteGroupTipDialog, which sends code 2 with an empty string, so
                            // the code is what separates the two results.
                            callback.onAction(1,name);
                        }
                        dismiss();
                    }
                }
            }));
        }

    }

}
