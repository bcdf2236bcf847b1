/*
 * Presents the groups as a full-width sheet at the bottom of the screen, so that a phone can be
 * moved into one of them. Tapping a row opens ChangeGroupTipDialog for that group, forwarding the
 * same phoneId and GroupMoveCallback, and then closes this sheet. The move itself only happens if
 * the user confirms in the tip dialog.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.ChangeGroupsAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import listener.GroupMoveCallback;
import util.ScreenUtils;

public class ChangeGroupsDialog extends Dialog {
    public Context context;
    public GroupMoveCallback callback;
    public List<GroupTreeBean> groups;
    public String phoneId;

    public ChangeGroupsDialog(@NonNull Context context, String phoneId, List<GroupTreeBean> groups,GroupMoveCallback callback) {
        super(context);
        this.context = context;
        this.groups = groups;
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
            window.setGravity(Gravity.BOTTOM);
            // 去除Dialog默认内边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            //设置宽度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // No scaling here, unlike the centred dialogs: the sheet spans the whole screen width.
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            setContentView(R.layout.dialog_change_groups);

            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            ChangeGroupsAdapter changeGroupsAdapter = new ChangeGroupsAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(changeGroupsAdapter);
            // The listener reads the adapter's data at tap time, so it sees the list passed to
            // setList below even though it is registered first.
            changeGroupsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The tapped position indexes the adapter's current data, so it picks the
                    // group shown in that row.
                    ChangeGroupTipDialog changeGroupTipDialog = new ChangeGroupTipDialog(context, phoneId, changeGroupsAdapter.getData().get(position), callback);
                    // The tip dialog is built on the same context, not on this dialog, so
                    // dismissing this sheet right after showing it leaves the tip dialog on
                    // screen.
                    changeGroupTipDialog.show();
                    dismiss();
                }
            });

            // The list is handed to the adapter as given; an empty list shows no rows and so
            // offers no move.
            changeGroupsAdapter.setList(groups);
        }
    }

}
