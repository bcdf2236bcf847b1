/*
 * Shows a group picker anchored at the top-left corner, 56% of the screen width, with a
 * group-management entry above the list. Tapping a group row passes that GroupTreeBean to
 * GroupSelectCallback and dismisses. Tapping the management entry goes through ARouter to the
 * group management activity route and dismisses. The groups list is shown as given to the
 * constructor.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.PhoneAllAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import util.DebouncedClickListener;
import util.ScreenUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneGroupsDialog extends Dialog {
    public Context context;
    public GroupSelectCallback callback;
    public List<GroupTreeBean>groups;

    /**
     * Receives the tapped group object itself, not its index.
     */
    public interface GroupSelectCallback{
        void onGroupSelected(GroupTreeBean group);
    }

    public PhoneGroupsDialog(@NonNull Context context, List<GroupTreeBean>groups,GroupSelectCallback callback) {
        super(context);
        this.context = context;
        this.groups = groups;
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
            window.setGravity(Gravity.TOP | Gravity.LEFT);
            // 去除Dialog默认内边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            //设置宽度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 0.56 of the width, truncated by the cast: 1080 × 0.56 = 604.8, so 604 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.56);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            setContentView(R.layout.dialog_phone_groups);
            LinearLayout ll_group_manage = findViewById(R.id.ll_group_manage);
            ll_group_manage.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation goes by route string, so this path must match the route
                    // registered for the target activity.
                    ARouter.getInstance().build("/telribex/activity/GroupManageActivity").navigation();
                    // Dismissed after navigation is requested, so returning to this screen does
                    // not bring the picker back.
                    dismiss();
                }
            }));

            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            PhoneAllAdapter phoneAllAdapter = new PhoneAllAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(phoneAllAdapter);
            // Data is set before the click listener; either order works, because the listener
            // reads getData() only when a row is tapped.
            phoneAllAdapter.setList(groups);
            phoneAllAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    // With no callback, a tap only closes the picker.
                    if (callback != null){
                        callback.onGroupSelected(phoneAllAdapter.getData().get(position));
                    }
                    dismiss();
                }
            });
        }

    }

}
