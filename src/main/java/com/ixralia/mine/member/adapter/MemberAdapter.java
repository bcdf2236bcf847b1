/*
 * Binds account rows in a member list, showing initial, name, id, join time and group name, plus a
 * delete button for users allowed to delete accounts. The permission is read from UserSession
 * once, when the adapter is built. Delete taps are debounced and handed to whatever
 * MemberDeleteListener is set at that moment.
 */
package com.ixralia.mine.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.member.AccountBean;
import com.hb.common.permission.PermissionType;
import com.ixralia.mine.R;

import util.CountdownFormatter;
import util.DebouncedClickListener;

import app.network2.UserSession;

public class MemberAdapter  extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    /**
     * Captured in the constructor, so a later permission change is not seen until a new adapter is
     * made.
     */
    public boolean canDeleteAccount;
    public  MemberDeleteListener deleteListener;

    public void setDeleteListener(MemberDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public MemberAdapter() {
        super(R.layout.item_member);
        UserSession userSession = UserSession.getInstance();
        canDeleteAccount = userSession.hasPermission(PermissionType.account_delete.getPermission());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountBean item) {
        Context context = holder.itemView.getContext();
        TextView tv_surname = holder.findView(R.id.tv_surname);
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_id = holder.findView(R.id.tv_id);
        TextView tv_group = holder.findView(R.id.tv_group);
        TextView tv_time = holder.findView(R.id.tv_time);
        ImageView iv_delete = holder.getView(R.id.iv_delete);

        // The listener field is read at tap time, so one set after binding still gets the event;
        // with none set the tap is ignored.
        iv_delete.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(item);
                }

            }
        }));

        // Only ever shows the button; without the permission it keeps the visibility given by the
        // item layout.
        if (canDeleteAccount) {
            iv_delete.setVisibility(View.VISIBLE);
        }

        // substring(0, 1) needs at least one character, so a null or empty name clears both fields.
        // For example, the name "Abc" gives the initial "A".
        if (!TextUtils.isEmpty(item.getName())) {
            tv_name.setText(item.getName());
            tv_surname.setText(item.getName().substring(0, 1));
        } else {
            tv_name.setText("");
            tv_surname.setText("");
        }
        // Example: a user id of 42 gives "ID: 42".
        tv_id.setText("ID: " + item.getUserId());
        // The label comes from resources and the time text from CountdownFormatter applied to
        // ctime.
        tv_time.setText(context.getResources().getString(R.string.mine_enter_time) + ": " + CountdownFormatter.formatTime(item.getCtime()));

        // A null or empty role name shows "---" after the label instead of a blank.
        if (TextUtils.isEmpty(item.getRoleName())) {
            tv_group.setText(context.getResources().getString(R.string.mine_group_location) + ": ---");
        } else {
            tv_group.setText(context.getResources().getString(R.string.mine_group_location) + ": " + item.getRoleName());
        }
    }

    public interface MemberDeleteListener {
        void onDelete(AccountBean accountBean);
    }
}
