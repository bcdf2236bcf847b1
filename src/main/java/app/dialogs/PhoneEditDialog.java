/*
 * Acts as a bottom action menu offering delete group and rename group, 90% of the screen width.
 * Each choice opens a follow-up dialog, DeleteGroupTipDialog or ChangeGroupNameDialog, passes the
 * same ActionCallback on, and closes this menu. Cancel only closes the menu. Results therefore
 * reach one callback, as code 2 for delete or as code 1 with a name for rename.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixralia.telribex.R;

import callback.ActionCallback;
import util.DebouncedClickListener;
import util.ScreenUtils;

public class PhoneEditDialog extends Dialog {
    public Context context;
    /**
     * Never called here directly; it is only handed on to the two follow-up dialogs.
     */
    public ActionCallback callback;

    public PhoneEditDialog(@NonNull Context context, ActionCallback callback) {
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
            window.setGravity(Gravity.BOTTOM);
            // 去除Dialog默认内边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            //设置宽度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 0.9 of the screen; a 1080 px screen gives 972 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            setContentView(R.layout.dialog_phone_edit);
            TextView tv_cancel = findViewById(R.id.tv_cancel);
            TextView delete_group = findViewById(R.id.delete_group);
            TextView tv_change_group_name = findViewById(R.id.tv_change_group_name);

            tv_cancel.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            delete_group.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is handed on unchanged, so the delete confirmation reports to
                    // whoever opened this menu.
                    DeleteGroupTipDialog deleteGroupTipDialog = new DeleteGroupTipDialog(context,callback);
                    deleteGroupTipDialog.show();
                    // The new dialog uses the same context, so closing this menu afterwards does
                    // not close it.
                    dismiss();
                }
            }));

            tv_change_group_name.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same callback again; the rename dialog reports code 1 with the typed name.
                    ChangeGroupNameDialog changeGroupNameDialog = new ChangeGroupNameDialog(context,callback);
                    changeGroupNameDialog.show();
                    dismiss();
                }
            }));
        }

    }

}
