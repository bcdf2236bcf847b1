/*
 * Fills each row of item_login_team with the team's name and with "ID：" followed by its team id.
 * It reads no flag, so every row looks the same apart from these two texts.
 */
package com.ixralia.login.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.login.TeamListBean;
import com.ixralia.login.R;

public class TeamLoginAdapter extends BaseQuickAdapter<TeamListBean, BaseViewHolder> {
    public TeamLoginAdapter() {
        super(R.layout.item_login_team);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TeamListBean teamListBean) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvId = holder.getView(R.id.tv_id);
        tvName.setText(teamListBean.getName());
        tvId.setText("ID："+teamListBean.getTeamId());
    }
}
