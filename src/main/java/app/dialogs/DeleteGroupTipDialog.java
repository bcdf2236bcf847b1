/*
 * Asks the user to confirm deleting a group in a centred dialog 90% of the screen width. Confirm
 * sends code 2 with an empty string to ActionCallback and dismisses; close and cancel only
 * dismiss. PhoneEditDialog opens it and shares its own callback with it, so the same receiver also
 * gets the rename results.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixralia.telribex.R;

import callback.ActionCallback;
import util.DebouncedClickListener;
import util.ScreenUtils;

public class DeleteGroupTipDialog extends Dialog {
    public Context context;
    public ActionCallback callback;

    public DeleteGroupTipDialog(@NonNull Context context, ActionCallback callback) {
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
            // With a 1080 px screen the width comes out at 972 px after truncation.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            // The buttons are looked up from this layout, so it must be set before the
            // findViewById calls.
            setContentView(R.layout.dialog_delete_group_tip);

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

                    // The dialog holds no group id, so which group is affected is left entirely to
                    // the callback's own state.
                    if (callback != null){
                        // The empty string fills the text argument, which this action does not
                        // use; code 2 is what marks it.
                        callback.onAction(2,"");
                    }
                    // Dismissal happens on confirm whether or not a callback is set.
                    dismiss();

                }
            }));
        }

    }

}
