/*
 * Fills each row of item_login_team_change with a team's name and "ID：" followed by its team id.
 * When rootFlag is 1, the row gets a stroked background and tvUse and tvCheck are shown. Any other
 * value gives the plain background with both views hidden.
 */
package com.ixralia.login.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.login.TeamListBean;
import com.ixralia.login.R;

public class TeamChangeLoginAdapter extends BaseQuickAdapter<TeamListBean, BaseViewHolder> {

    public TeamChangeLoginAdapter() {
        super(R.layout.item_login_team_change);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TeamListBean teamListBean) {
        LinearLayout llTeam = holder.getView(R.id.llTeam);
        TextView tvUse = holder.getView(R.id.tvUse);
        TextView tvCheck = holder.getView(R.id.tvCheck);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvId = holder.getView(R.id.tv_id);
        tvName.setText(teamListBean.getName());
        tvId.setText("ID："+teamListBean.getTeamId());

        // Both branches set the background and both visibilities, because a recycled holder keeps
        // the previous row's state. If one branch were missing, a reused row could keep another
        // team's markers.
        if(teamListBean.getRootFlag()==1){
            llTeam.setBackgroundResource(com.hb.common.R.drawable.bg_radius_8dp_stroke_377ef7_ffffff);
            tvUse.setVisibility(View.VISIBLE);
            tvCheck.setVisibility(View.VISIBLE);
        }else {
            llTeam.setBackgroundResource(com.hb.common.R.drawable.bg_radius_8dp_ffffff);
            tvUse.setVisibility(View.GONE);
            tvCheck.setVisibility(View.GONE);
        }

    }
}
