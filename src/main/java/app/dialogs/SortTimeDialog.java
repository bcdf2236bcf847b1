/*
 * Full-width bottom sheet offering ascending or descending time sort. Each button dismisses the
 * sheet and then passes its direction code to the optional listener. Nothing here stores the
 * choice, and the back key closes the sheet without calling the listener.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixralia.telribex.R;

import util.DebouncedClickListener;
import util.ScreenUtils;

/**
 * @desc:   按时间排序
 */

public class SortTimeDialog extends Dialog {

    public Context context;
    public OnSortSelectedListener listener;

    /**
     * With this constructor the listener stays null, and taps only close the sheet.
     */
    public SortTimeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SortTimeDialog(@NonNull Context context, OnSortSelectedListener listener) {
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
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();

            // Full screen width lets the bottom-gravity sheet span edge to edge.
            lp.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(lp);
            setCancelable(true);
            setContentView(R.layout.dialog_phone_sort_time);

            TextView tv_sort_up = findViewById(R.id.tv_sort_up);
            TextView tv_sort_down = findViewById(R.id.tv_sort_down);
            //排序方向 1：由小到大（正序） 2：由大到小（倒序）

            //升序
            tv_sort_up.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs before the callback, the reverse of ShowNumDialog, so the
                    // listener runs with this sheet already dismissed.
                    dismiss();
                    if (listener != null) listener.onSelected(1);
                }
            }));

            //降序
            tv_sort_down.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Code 2 is descending and 1 is ascending; a caller switching on the code must
                    // use these two values.
                    if (listener != null) listener.onSelected(2);
                }
            }));

        }
    }

    public interface OnSortSelectedListener {
        void onSelected(int type);
    }
}
