/*
 * Centered tip dialog at 90 percent of screen width. Its close icon and confirm button both only
 * call dismiss. A result listener can be supplied and is stored in a field; neither button reports
 * a result to it.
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
 * @desc:    团队路径提示
 */

public class TeamPathTipDialog extends Dialog {

    public Context context;
    public TeamPathTipDialog.OnTeamPathResultListener listener;

    public TeamPathTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The listener is kept in the public field; the one-argument constructor leaves it null.
     */
    public TeamPathTipDialog(@NonNull Context context, TeamPathTipDialog.OnTeamPathResultListener listener) {
        super(context);
        this.context = context;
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

            // 90 percent of the width, truncated to int: a 1080 px screen gives 972 px.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
            // Cancelable, so the back key closes it the same way the buttons do.
            setCancelable(true);
            setContentView(R.layout.dialog_team_path_tip);


            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_confirm = findViewById(R.id.tv_confirm);

            iv_close.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            // Confirm behaves exactly like the close icon: it only dismisses.
            tv_confirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

        }
    }

    public interface OnTeamPathResultListener {
        void onResult(int type);
    }
}
