/*
 * Centered confirmation shown before a transfer. It displays the count and receiving team id it
 * was built with and lets the user confirm or back out. Only the confirm button reaches the
 * listener, calling onConfirm before dismissing. The close icon, the cancel button and the back
 * key all dismiss without any callback, so any exit other than confirm goes unreported.
 */
package app.dialogs;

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

import com.ixralia.telribex.R;

import util.DebouncedClickListener;
import util.ScreenUtils;

/**
 * @desc:    转让安全提示
 */

public class TransferSafeTipDialog extends Dialog {

    public Context context;
    /**
     * num and teamId are read only in onCreate, so changing them after the dialog is first shown
     * does not update the text.
     */
    public int num;
    public String teamId;
    public TransferSafeTipDialog.OnTransferConfirmListener listener;

    public TransferSafeTipDialog(@NonNull Context context, int num, String teamId, TransferSafeTipDialog.OnTransferConfirmListener listener) {
        super(context);
        this.context = context;
        this.num = num;
        this.teamId = teamId;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();

            // 90 percent of screen width, truncated by the cast: a 1080 px screen gives 972 px.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
            setCancelable(true);
            setContentView(R.layout.dialog_phone_transfer_safe_tip);


            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_cancel = findViewById(R.id.tv_cancel);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView tv_num = findViewById(R.id.tv_num);
            TextView tv_team_id = findViewById(R.id.tv_team_id);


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

            tv_confirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; confirm then just closes the dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    // The callback runs before dismiss, so the listener acts while this dialog is
                    // still showing.
                    dismiss();
                }
            }));


            // Each line is built by concatenating resource strings with the values. Example: num 3
            // gives the transfer string, then 3, then the cphone_a string. A null teamId is
            // appended as the text "null" by Java string concatenation.
            String startStr = context.getResources().getString(R.string.cphone_phone_transfer);

            String endStr = context.getResources().getString(R.string.cphone_a);

            String centerStr = context.getResources().getString(R.string.cphone_receiving_team_id);

            tv_num.setText(startStr + num + endStr);
            tv_team_id.setText(centerStr + teamId);


        }
    }

    public interface OnTransferConfirmListener {
        void onConfirm();
    }
}
