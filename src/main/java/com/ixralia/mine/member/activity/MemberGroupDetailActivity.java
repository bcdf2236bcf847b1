/*
 * Lists the members of one user group, filters them by a search box, and adds or removes members.
 * The group arrives as the "user_group_detail" extra, and loadData asks the view model for its
 * members. The observer stores the full list in accounts, and applySearchFilter then decides what
 * the adapter shows. Adding a member opens a user picker whose "phone_accredit_users" message
 * resultMsg turns into an addGroupMembers call. Add and remove results, plus "member_change" and
 * "member_delete" events from the member detail screen, all reload the list.
 */
package com.ixralia.mine.member.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.UserAccreditBean;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.hb.common.bean.mine.member.AccountBean;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityMemberGroupDetailBinding;
import com.ixralia.mine.member.adapter.MemberGroupDetailAdapter;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import app.usergroup.dialog.DeleteUserDialog;

/**
 * 用户组详情
 */
@Route(path = "/mine/member/activity/MemberGroupDetailActivity")
public class MemberGroupDetailActivity extends BaseMVVMActivity<ActivityMemberGroupDetailBinding, MemberManageViewModel> {

    /**
     * Holds only the filtered subset, so its positions do not match indexes in accounts.
     */
    public MemberGroupDetailAdapter adapter;
    public UserGroupAccreditBean groupAccredit;
    /**
     * Full unfiltered member list from the last load. It starts empty and is replaced on each
     * load, never edited in place.
     */
    public List<AccountBean> accounts = new ArrayList<>();

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberGroupDetailBinding createBinding() {
        return ActivityMemberGroupDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.groupMembersResult.observe(this, accounts -> {
            this.accounts = accounts;
            // The current search text is reapplied to the new list, so a reload keeps the user's
            // filter.
            applySearchFilter();
            // The count shows the full list size, not the filtered one. For example, 10 members
            // with 2 matching the search still shows 10.
            binding.tvMemberCount.setText("" + this.accounts.size());

        });
        viewModel.removeMemberResult.observe(this, success -> {
            //删除成员成功
            ToastUtils.show(getResources().getString(R.string.mine_delete_success));
            viewModel.loadGroupMembers(groupAccredit);
        });
        viewModel.addMemberResult.observe(this, success -> {
            //增加成员成功
            ToastUtils.show(getResources().getString(R.string.mine_add_account_success));
            viewModel.loadGroupMembers(groupAccredit);
        });
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        groupAccredit = (UserGroupAccreditBean) getIntent().getSerializableExtra("user_group_detail");
        binding.tvAddMember.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/telribex/activity/UserAccreditActivity").navigation()));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit of the search box, including edits that clear it back to
                // the full list.
                applySearchFilter();
            }
        });
        adapter = new MemberGroupDetailAdapter();
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMember.setAdapter(adapter);
        // The empty view appears whenever the shown list is empty, both for a group with no
        // members and for a search with no matches.
        adapter.setEmptyView(com.hb.common.R.layout.no_data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the adapter's own data, because a filtered position does not index into
                // accounts.
                AccountBean account = MemberGroupDetailActivity.this.adapter.getData().get(position);
                ARouter.getInstance().build("/mine/member/activity/MemberDetailActivity")
                        .withSerializable("add_account_bean", account)
                        .navigation();
            }
        });
        adapter.setDeleteListener(new MemberGroupDetailAdapter.MemberGroupDetailDeleteListener() {
            @Override
            public void onDelete(AccountBean account) {
                // Removal needs both the member's sid and the group's sid. Its result reloads the
                // list through the removeMemberResult observer.
                new DeleteUserDialog(MemberGroupDetailActivity.this, () -> viewModel.removeGroupMember(account.getSid(), groupAccredit.getSid())).show();
            }
        });
    }

    /**
     * Matching is a case-sensitive substring test on the name, then on the user id. The else-if
     * adds each account at most once, in its original order. For example, key "13" with name "Tom"
     * and user id "1380" matches through the user id.
     */
    public final void applySearchFilter(){
        String key = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(key)) {
            // With an empty key, the adapter gets the stored list itself rather than a filtered
            // copy.
            adapter.setList(accounts);
        } else {
            List<AccountBean> accountBeans = new ArrayList<>();
            for (AccountBean bean : accounts) {
                if (!TextUtils.isEmpty(bean.getName()) && bean.getName().contains(key)) {
                    accountBeans.add(bean);
                } else if (!TextUtils.isEmpty(bean.getUserId()) && bean.getUserId().contains(key)) {
                    accountBeans.add(bean);
                }
            }
            adapter.setList(accountBeans);
        }
    }

    @Override
    public void loadData() {
        // Without the group extra, the title stays unset and no members are loaded.
        if (groupAccredit != null) {
            binding.titleBar.setTitle(groupAccredit.getRoleName());
            binding.tvGroupName.setText(groupAccredit.getRoleName());
            viewModel.loadGroupMembers(groupAccredit);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage message) {
        switch (message.getAction()) {
            case "member_change":
                runOnUiThread(() -> viewModel.loadGroupMembers(groupAccredit));
                break;
            case "member_delete":
                //删除成员成功
                runOnUiThread(() -> viewModel.loadGroupMembers(groupAccredit));
                break;
            case "phone_accredit_users":
                //选择成员
                runOnUiThread(() -> {
                    // The picker's list is cast unchecked, and only each user's id is kept, in the
                    // order the picker posted them.
                    List<UserAccreditBean> users = (List<UserAccreditBean>) message.getData();
                    List<String> userIds = new ArrayList<>();
                    for (UserAccreditBean bean : users) {
                        userIds.add(bean.getUserId());
                    }
                    viewModel.addGroupMembers(groupAccredit.getSid(), userIds);
                });
                break;
            default:
                break;
        }
    }
}
