/*
 * Binds group rows with the role name, the member count with a localized suffix, an optional
 * remark and a settings button. Whether the settings button appears depends on the role_create
 * permission, read from UserSession when the adapter is built. Taps on the button are debounced
 * and passed to the MemberGroupSettingListener set at tap time.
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
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.hb.common.permission.PermissionType;
import com.ixralia.mine.R;

import util.DebouncedClickListener;

import app.network2.UserSession;

public class MemberGroupAdapter  extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder> {

    /**
     * Read once in the constructor and used on every bind.
     */
    public boolean canCreateGroup;
    public  MemberGroupSettingListener settingListener;

    public void setSettingListener(MemberGroupSettingListener settingListener) {
        this.settingListener = settingListener;
    }

    public MemberGroupAdapter() {
        super(R.layout.item_member_group);
        UserSession userSession = UserSession.getInstance();
        canCreateGroup = userSession.hasPermission(PermissionType.role_create.getPermission());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserGroupAccreditBean item) {
        Context context = holder.itemView.getContext();
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_member_num = holder.getView(R.id.tv_member_num);
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_setting = holder.getView(R.id.iv_setting);

        // The tap is ignored when no listener is set.
        iv_setting.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settingListener != null) {
                    settingListener.onSetting(item);
                }
            }
        }));

        tv_name.setText(item.getRoleName());
        // Example: an account count of 5 and a suffix string S give "5S", with no space added.
        tv_member_num.setText(item.getAccountNum() + context.getResources().getString(R.string.mine_persion));


        // The remark view is removed from the layout when empty and shown again otherwise, since
        // holders are recycled between groups.
        if (TextUtils.isEmpty(item.getRemark())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(item.getRemark());
        }


        // Both branches are set so a recycled row never keeps a visibility from another bind.
        if (canCreateGroup) {
            iv_setting.setVisibility(View.VISIBLE);
        } else {
            iv_setting.setVisibility(View.GONE);
        }
    }

    public interface MemberGroupSettingListener {
        void onSetting(UserGroupAccreditBean userGroupAccreditBean);
    }
}
