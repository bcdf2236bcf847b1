/*
 * Asks the user to confirm moving one phone into a chosen group, and shows that group's name in a
 * centred dialog 90% of the screen width. On confirm it wraps phoneId in a one-element list and
 * passes it with the group's sid to GroupMoveCallback.moveToGroups, then dismisses. Close and
 * cancel only dismiss. ChangeGroupsDialog opens it with the group the user tapped and forwards its
 * own phoneId and callback.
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

import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;

import java.util.ArrayList;
import java.util.List;

import listener.GroupMoveCallback;
import util.DebouncedClickListener;
import util.Logger;
import util.ScreenUtils;

public class ChangeGroupTipDialog extends Dialog {
    public Context context;
    /**
     * Must not be null: onCreate shows its name and confirm reads its sid, neither with a null
     * check.
     */
    public GroupTreeBean group;
    public GroupMoveCallback callback;
    public String phoneId;

    public ChangeGroupTipDialog(@NonNull Context context, String phoneId, GroupTreeBean group,GroupMoveCallback callback) {
        super(context);
        this.context = context;
        this.group = group;
        this.callback = callback;
        this.phoneId = phoneId;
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
            // The same 0.9 sizing as the other centred dialogs; the cast drops the fraction, so
            // 1080 px becomes 972 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            // The layout has to be inflated here, before the four views are looked up from it.
            setContentView(R.layout.dialog_change_group_tip);

            TextView tv_group_name = findViewById(R.id.tv_group_name);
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

            tv_confirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback nothing is moved, but the dialog still closes below.
                    if (callback != null){
                        Logger.debug("cccccc", "ChangeGroupsTipDialog--------------->" + phoneId);
                        String groupId = group.getSid();
                        // moveToGroups takes a list of ids; here the list always holds exactly
                        // this one phone id, even when phoneId is null.
                        List<String> moveIds = new ArrayList<>();
                        moveIds.add(phoneId);
                        callback.moveToGroups(groupId,moveIds);
                    }
                    dismiss();
                }
            }));

            // Runs once at creation after the listeners are set, so later changes to group are not
            // reflected in the shown name.
            tv_group_name.setText(group.getName());
        }
    }
}
