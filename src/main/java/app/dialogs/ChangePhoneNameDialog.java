/*
 * Collects a new phone name in a centred dialog 90% of the screen width. Confirm rejects an empty
 * field with a toast and keeps the dialog open. Otherwise it reports the name through
 * ActionCallback with code 7 and dismisses. Close and cancel dismiss without reporting anything.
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

import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.R;

import callback.ActionCallback;
import toast.ToastUtils;
import util.DebouncedClickListener;
import util.ScreenUtils;

public class ChangePhoneNameDialog extends Dialog {
    public Context context;
    /**
     * Optional; when it is null, a valid name is discarded and the dialog simply closes.
     */
    public ActionCallback callback;
    public ContainerBean container;

    public ChangePhoneNameDialog(@NonNull Context context, ContainerBean container, ActionCallback callback) {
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
            // For a 720 px wide screen this yields 648 px, since the cast truncates 0.9 times the
            // width.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            // Inflating the layout first is required, because et_name and the three buttons are
            // looked up from it next.
            setContentView(R.layout.dialog_change_phone_name);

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
                    // TextUtils.isEmpty is true only for a zero-length string, so a
                    // whitespace-only name still goes through.
                    if (TextUtils.isEmpty(name)){
                        ToastUtils.show(context.getResources().getString(R.string.cphone_please_enter_phone_name));
                    }else {
                        if (callback != null){
                            // The name is sent untrimmed, exactly as typed, with code 7
                            // identifying this action to the callback.
                            callback.onAction(7,name);
                        }
                        // Dismissal happens only on this branch, so an empty field keeps the
                        // dialog open for another try.
                        dismiss();
                    }
                }
            }));
        }

    }

    public interface IntCallback{
        void onResult(int code);
    }

}
