/*
 * Binds the members of one group, showing initial, name, id and join time, with a delete button
 * for users who hold the account_delete permission. The permission is read from UserSession when
 * the adapter is constructed. Debounced delete taps go to the MemberGroupDetailDeleteListener
 * present at tap time.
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

public class MemberGroupDetailAdapter  extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    /**
     * Fixed at construction, so a later permission change needs a new adapter.
     */
    public boolean canDeleteAccount;
    public MemberGroupDetailDeleteListener deleteListener;

    public void setDeleteListener(MemberGroupDetailDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public MemberGroupDetailAdapter() {
        super(R.layout.item_member_group_detail);
        UserSession userSession = UserSession.getInstance();
        canDeleteAccount = userSession.hasPermission(PermissionType.account_delete.getPermission());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountBean item) {
        Context context = holder.itemView.getContext();
        TextView tv_surname = holder.findView(R.id.tv_surname);
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_id = holder.findView(R.id.tv_id);
        TextView tv_time = holder.findView(R.id.tv_time);
        ImageView iv_delete = holder.getView(R.id.iv_delete);

        // The listener is read when the tap fires, so it may be set after binding; with none set
        // nothing happens.
        iv_delete.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(item);
                }

            }
        }));

        // Without the permission the button keeps the visibility given by the item layout.
        if (canDeleteAccount) {
            iv_delete.setVisibility(View.VISIBLE);
        }

        // The emptiness check guards substring(0, 1). A null or empty name clears both name views.
        if (!TextUtils.isEmpty(item.getName())) {
            tv_name.setText(item.getName());
            tv_surname.setText(item.getName().substring(0, 1));
        } else {
            tv_name.setText("");
            tv_surname.setText("");
        }
        // Example: a user id of 7 gives "ID: 7".
        tv_id.setText("ID: " + item.getUserId());
        // Joins the resource label, ": " and CountdownFormatter's text for ctime; unlike
        // MemberAdapter there is no group line.
        tv_time.setText(context.getResources().getString(R.string.mine_enter_time) + ": " + CountdownFormatter.formatTime(item.getCtime()));


    }

    public interface MemberGroupDetailDeleteListener {
        void onDelete(AccountBean accountBean);
    }
}
