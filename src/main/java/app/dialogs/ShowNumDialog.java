/*
 * Small top-right popup for choosing how many cloud phones to show. Each of four options stores a
 * code from 1 to 4 under the FlagStore key "phone_show_num", reports the same code to the optional
 * listener, then closes. The stored value is the option's position, not the count its view id
 * names.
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

import androidx.annotation.NonNull;

import com.ixralia.telribex.R;

import util.FlagStore;
import util.ScreenUtils;

/**
 * @desc:    选择云机显示数量
 */

public class ShowNumDialog extends Dialog {

    public Context context;
    public OnNumSelectedListener listener;

    /**
     * With this constructor the listener stays null and a choice is only persisted.
     */
    public ShowNumDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ShowNumDialog(@NonNull Context context, OnNumSelectedListener listener) {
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
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // 40 percent of screen width, truncated by the cast: a 1080 px screen gives 432 px.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.4);
            window.setAttributes(lp);
            setCancelable(true);
            setContentView(R.layout.dialog_phone_show_num);

            // Method references bind each view to its handler; the layout must contain all four
            // ids, or findViewById returns null and setOnClickListener throws.
            findViewById(R.id.tv_one).setOnClickListener(this::onOneClick);
            findViewById(R.id.tv_four).setOnClickListener(this::onFourClick);
            findViewById(R.id.tv_nine).setOnClickListener(this::onNineClick);
            findViewById(R.id.tv_sixteen).setOnClickListener(this::onSixteenClick);
        }
    }

    /**
     * Order is persist, notify, dismiss, so a listener that reads "phone_show_num" already sees
     * the new value.
     */
    public final void onOneClick(View view) {

        //1、存储用户所选标识为1
        FlagStore.putInt("phone_show_num", 1);
        if (listener != null) listener.onSelected(1);
        dismiss();
    }

    public final void onFourClick(View view) {

        //1、存储用户所选标识为2
        FlagStore.putInt("phone_show_num", 2);
        if (listener != null) listener.onSelected(2);
        dismiss();
    }

    public final void onNineClick(View view) {

        //1、存储用户所选标识为3
        FlagStore.putInt("phone_show_num", 3);
        if (listener != null) listener.onSelected(3);
        dismiss();
    }

    /**
     * Example: tapping the sixteen option stores and reports 4.
     */
    public final void onSixteenClick(View view) {

        //1、存储用户所选标识为4
        FlagStore.putInt("phone_show_num", 4);
        if (listener != null) listener.onSelected(4);
        dismiss();
    }

    public interface OnNumSelectedListener {
        void onSelected(int num);
    }
}
