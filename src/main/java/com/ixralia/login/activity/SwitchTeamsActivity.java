/*
 * Lists the user's teams and switches the session to the team that is tapped. initData asks
 * LoginViewModel for the list, which arrives through teamListLiveData into the adapter built in
 * initView. A tap calls switchTeam with that row's team id. The observers in initObservers then
 * fetch the user info and restart the app at the main screen.
 */
package com.ixralia.login.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.login.TeamListBean;
import com.hb.common.bean.login.UserInfoBean;
import com.ixralia.login.adapter.TeamChangeLoginAdapter;
import com.ixralia.login.databinding.ActivitySwitchTeamsBinding;
import com.ixralia.login.viewmodel.LoginViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import router.Router;

@Route(path = "/login/activity/SwitchTeamsActivity")
public class SwitchTeamsActivity extends BaseMVVMActivity<ActivitySwitchTeamsBinding, LoginViewModel> {
    /**
     * Created in initView; the list observer writes into it, so it must exist before the first
     * list emission arrives.
     */
    public TeamChangeLoginAdapter adapter;

    @Override
    public void initObservers() {
        viewModel.teamListLiveData.observe(this, new Observer<List<TeamListBean>>() {
            @Override
            public void onChanged(List<TeamListBean> teamListBeans) {
                // setList replaces the whole list shown rather than adding to it.
                adapter.setList(teamListBeans);
            }
        });
        // Switching is a chain: switchTeam, then this emission, then getUserInfo, then
        // userInfoLiveData opens the main screen. The screen should not leave before the user info
        // arrives.
        viewModel.switchTeamLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getUserInfo();
            }
        });
        // The flags start the main screen in a fresh task and clear the old one, so Back cannot
        // return to the login screens; finish also closes this screen.
        viewModel.userInfoLiveData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
//                切换团队之后返回loginInfo
                Router.getInstance()
                        .build("/app/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                SwitchTeamsActivity.this.finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivitySwitchTeamsBinding createBinding() {
        return ActivitySwitchTeamsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // This is the only place the list is asked for, so the screen stays empty until
        // teamListLiveData emits.
        viewModel.loadTeamList();
    }

    @Override
    public void initView() {
        adapter = new TeamChangeLoginAdapter();
        binding.rvTeams.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTeams.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, so it picks the team id of the
                // row the user sees.
                viewModel.switchTeam(adapter.getData().get(position).getTeamId());
            }
        });

    }
}
