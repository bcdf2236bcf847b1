/*
 * Shows two switchable lists on one screen, accounts and user groups, each loaded through the
 * shared view model and filtered locally by the search box. Observers keep the latest full lists
 * in fields and redraw only the visible tab through applySearchFilter. The radio group swaps the
 * adapter, the add button and the hint, and clears the keyword. Item taps, delete dialogs and the
 * group setting dialog either open other screens or call the view model, whose success observers
 * reload the affected list. A function grant completes through two event bus messages: the
 * selected functions must arrive first and the parent functions second, while selectedGroup still
 * names the group.
 */
package com.ixralia.mine.member.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.hb.common.bean.telribex.UserGroupAccreditPageBean;
import com.hb.common.bean.mine.member.AccountBean;
import com.hb.common.bean.mine.member.AccountPageBean;
import com.hb.common.permission.PermissionType;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityMemberManageBinding;
import com.ixralia.mine.member.adapter.MemberAdapter;
import com.ixralia.mine.member.adapter.MemberGroupAdapter;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import app.network2.UserSession;

import app.usergroup.dialog.DeleteUserDialog;
import app.usergroup.dialog.NewUserGroupDialog;
import app.usergroup.dialog.UserGroupSettingDialog;

import callback.ConfirmCallback;
import callback.GroupActionCallback;

@Route(path = "/mine/member/activity/MemberManageActivity")
public class MemberManageActivity extends BaseMVVMActivity<ActivityMemberManageBinding, MemberManageViewModel> {
    public MemberAdapter memberAdapter;
    public MemberGroupAdapter memberGroupAdapter;
    /**
     * Last full account list from the view model; filtering builds new lists and never changes
     * this one, so clearing the keyword can always restore everything.
     */
    public List<AccountBean> accounts = new ArrayList<>();
    /**
     * Last full group list, kept the same way as accounts for the group tab's filter.
     */
    public List<UserGroupAccreditBean> userGroups = new ArrayList<>();
    /**
     * Kept as a field so the action callback can dismiss it and onDestroy can close it if it is
     * still open.
     */
    public UserGroupSettingDialog dialog;
    /**
     * Group whose settings were opened. It stays set only when action 1 (function grant) was
     * chosen, so the later select_parent_function event knows which group to submit for; it is
     * cleared once used.
     */
    public UserGroupAccreditBean selectedGroup;
    /**
     * Filled by the select_function event and sent together with the parent list when
     * select_parent_function arrives.
     */
    public List<String> selectedFunctions = new ArrayList<>();
    public List<String> selectedParentFunctions = new ArrayList<>();

    /**
     * Permission flags are read once, when the activity object is created; they only decide
     * whether the add buttons are shown on a tab switch.
     */
    public boolean canCreateAccount = UserSession.getInstance().hasPermission(PermissionType.account_create.getPermission());
    public boolean canCreateRole = UserSession.getInstance().hasPermission(PermissionType.role_create.getPermission());


    @Override
    public MemberManageViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberManageBinding createBinding() {
        return ActivityMemberManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        // 监听账号列表
        viewModel.accountsLiveData.observe(this, new Observer<AccountPageBean>() {
            @Override
            public void onChanged(AccountPageBean accountPageBean) {
                // Always stored, but drawn only if its tab is active. Otherwise the tab switch
                // draws it. Any typed keyword is reapplied to the new list.
                accounts = accountPageBean.getList();
                if (binding.rbMember.isChecked()) {
                    applySearchFilter();
                }
            }
        });
        // 监听用户组列表
        viewModel.userGroupsLiveData.observe(this, new Observer<UserGroupAccreditPageBean>() {
            @Override
            public void onChanged(UserGroupAccreditPageBean pageBean) {
                userGroups = pageBean.getList();
                if (binding.rbGroup.isChecked()) {
                    applySearchFilter();
                }
            }
        });
        // 删除账号成功，刷新列表
        viewModel.deleteAccountSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.mine_delete_success));
                // The deleted account is not removed locally; reloading makes the accounts
                // observer reapply the current keyword to the fresh list.
                viewModel.loadAccounts(); // 刷新列表
            }
        });
        // 刷新用户组列表
        viewModel.removeGroupSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Removing a group shows no toast, only a reload of the group list.
                viewModel.loadUserGroups();
            }
        });
        // 删除成功，刷新用户组列表
        viewModel.deleteMemberSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.mine_delete_success));
                viewModel.loadUserGroups();
            }
        });
        // 修改用户角色成功，刷新用户组列表
        viewModel.roleChangeSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.mine_change_success));
                viewModel.loadUserGroups();
            }
        });
        //  角色权限修改成功
        viewModel.accreditSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.mine_accredit_success));
                viewModel.loadUserGroups();
            }
        });

    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; resultMsg receives the function picker
        // results and the account change events.
        EventBus.getDefault().register(this);

        binding.tvAddMember.setOnClickListener(new DebouncedClickListener(view -> {
            ARouter.getInstance().build("/mine/member/activity/MemberAddActivity").navigation();
        }));
        binding.tvSearch.setOnClickListener(new DebouncedClickListener(view -> {
        }));
        // 新建用户组
        binding.tvAddGroup.setOnClickListener(new DebouncedClickListener(view -> {
            new NewUserGroupDialog(MemberManageActivity.this, new NewUserGroupDialog.NewUserGroupCallback() {
                @Override
                public void onSubmit(String groupName, String remark) {
                    // The dialog only collects the name and remark; the view model does the
                    // creation.
                    viewModel.addUserGroup(groupName, remark);
                }
            }).show();
        }));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit and filters whichever tab is checked.
                applySearchFilter();
            }
        });

        // The listener is set before rbMember is checked below, so the initial check runs it while
        // both adapters are still null; the null checks let that pass, and the member adapter is
        // attached further down.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 查看账号
                if (binding.rbMember.getId() == checkedId) {
                    if (canCreateAccount) {
                        binding.tvAddMember.setVisibility(View.VISIBLE);
                    }
                    binding.tvAddGroup.setVisibility(View.GONE);
                    binding.etSearch.setHint(getResources().getString(R.string.mine_please_enter_name_id));
                    // With the keyword cleared, the list set below is the full, unfiltered one.
                    binding.etSearch.getText().clear();
                    if (memberAdapter != null) {
                        binding.recyclerView.setAdapter(memberAdapter);
                        memberAdapter.setList(accounts);
                    }
                }
                // 用户组
                if (binding.rbGroup.getId() == checkedId) {
                    binding.tvAddMember.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.GONE);

                    if (canCreateRole) {
                        binding.tvAddGroup.setVisibility(View.VISIBLE);

                    }
                    binding.etSearch.setHint(getResources().getString(R.string.mine_please_enter_name));
                    binding.etSearch.getText().clear();
                    if (memberGroupAdapter != null) {
                        binding.recyclerView.setAdapter(memberGroupAdapter);
                        memberGroupAdapter.setList(userGroups);
                    }
                }
            }
        });
        // Starts on the account tab; the listener above sets its hint and buttons.
        binding.rbMember.setChecked(true);

        memberAdapter = new MemberAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(memberAdapter);
        memberAdapter.setEmptyView(com.hb.common.R.layout.no_data);
        memberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position indexes the adapter's current data, which may be the filtered list
                // rather than accounts.
                AccountBean accountBean = memberAdapter.getData().get(i);
                ARouter.getInstance().build("/mine/member/activity/MemberDetailActivity").withSerializable("add_account_bean", accountBean).navigation();
            }
        });
        memberAdapter.setDeleteListener(new MemberAdapter.MemberDeleteListener() {
            @Override
            public void onDelete(AccountBean account) {
                new DeleteUserDialog(MemberManageActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Runs only after confirmation; deleteAccountSuccess then reloads the
                        // list.
                        viewModel.deleteAccount(account); // 调接口删除
                    }
                }).show();
            }
        });

        // 用户组
        memberGroupAdapter = new MemberGroupAdapter();

        memberGroupAdapter.setEmptyView(com.hb.common.R.layout.no_data);
        memberGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                UserGroupAccreditBean userGroupDetailBean = memberGroupAdapter.getData().get(i);
                ARouter.getInstance().build("/mine/member/activity/MemberGroupDetailActivity").withSerializable("user_group_detail", userGroupDetailBean).navigation();
            }
        });
        memberGroupAdapter.setSettingListener(new MemberGroupAdapter.MemberGroupSettingListener() {
            @Override
            public void onSetting(UserGroupAccreditBean group) {
                // Remembered before the dialog opens; the action callback below decides whether it
                // is kept.
                selectedGroup = group;
                dialog = new UserGroupSettingDialog(MemberManageActivity.this, group, new GroupActionCallback() {
                    @Override
                    public void onAction(int action, String name, String phone) {
                        dialog.dismiss();
                        // Only a function grant started here answers to this group.
                        if (action != 1) {
                            selectedGroup = null;
                        }
                        // Action 1 opens the function picker, whose results come back as the
                        // select_function and select_parent_function events handled in resultMsg.
                        if (action == 1) {
                            ARouter.getInstance().build("/mine/member/activity/FunctionAccreditActivity").navigation();
                        }
                        if (action == 2) {
                            // Passes the group under the key that PhoneAccreditedActivity reads.
                            ARouter.getInstance().build("/mine/member/activity/PhoneAccreditedActivity").withSerializable("phone_accredited", group).navigation();
                        }
                        if (action == 3) {
                            ARouter.getInstance().build("/mine/member/activity/MemberGroupDetailActivity").withSerializable("user_group_detail", group).navigation();
                        }
                        if (action == 4) {
                            // Uses the name and phone supplied by the dialog; roleChangeSuccess
                            // then reloads the groups.
                            viewModel.changeRole(group.getSid(), name, phone);
                        }
                        if (action == 5) {
                            viewModel.removeGroup(group.getSid());
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public void loadData() {
        // Both lists load at once. Each observer draws only when its tab is active, so the group
        // list waits in userGroups until that tab is chosen.
        viewModel.loadAccounts();
        viewModel.loadUserGroups();
    }


    /**
     * Redraws the checked tab from its stored full list. An empty keyword shows everything;
     * otherwise matching is a case-sensitive substring test. Accounts match on name or user id,
     * groups on role name only. Example: keyword "12" keeps an account with user id "A123" even
     * when its name lacks "12".
     */
    private void applySearchFilter() {
        String keyword = binding.etSearch.getText().toString();

        if (binding.rbMember.isChecked()) {
            // 查看账号 tab
            if (TextUtils.isEmpty(keyword)) {
                memberAdapter.setList(accounts);
            } else {
                List<AccountBean> filtered = new ArrayList<>();
                for (AccountBean account : accounts) {
                    // TextUtils.isEmpty also treats null as empty, so a null name falls through to
                    // the user id check. The else-if adds an account that matches on both fields
                    // only once.
                    if (!TextUtils.isEmpty(account.getName()) && account.getName().contains(keyword)) {
                        filtered.add(account);
                    } else if (!TextUtils.isEmpty(account.getUserId()) && account.getUserId().contains(keyword)) {
                        filtered.add(account);
                    }
                }
                memberAdapter.setList(filtered);
            }
        } else {
            // 用户组 tab
            if (TextUtils.isEmpty(keyword)) {
                memberGroupAdapter.setList(userGroups);
            } else {
                List<UserGroupAccreditBean> filtered = new ArrayList<>();
                for (UserGroupAccreditBean group : userGroups) {
                    if (!TextUtils.isEmpty(group.getRoleName()) && group.getRoleName().contains(keyword)) {
                        filtered.add(group);
                    }
                }
                memberGroupAdapter.setList(filtered);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes a setting dialog that is still showing when the activity is destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The MAIN thread mode delivers these events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage eventMessage) {
        switch (eventMessage.getAction()) {
            case "select_function":
                // The data must be a List of strings; the cast checks only that it is a List.
                selectedFunctions = (List<String>) eventMessage.getData();
                break;
            case "select_parent_function":
                selectedParentFunctions = (List<String>) eventMessage.getData();
                // 调接口提交 (not when the grant was started from a member's detail screen)
                if (selectedGroup != null) {
                    String groupSid = selectedGroup.getSid();
                    // Cleared before submitting, so a repeated parent-function event does not
                    // submit again for the same group.
                    selectedGroup = null;
                    // This subscriber already runs on the main thread, so runOnUiThread runs the
                    // submit at once. groupSid is read beforehand because selectedGroup is cleared
                    // above.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.accreditMenu(groupSid, selectedFunctions, selectedParentFunctions);
                        }
                    });
                }
                break;
            // These three events reload only the accounts; the group list is untouched.
            case "add_account":
                viewModel.loadAccounts(); // 刷新列表
                break;
            case "member_delete":
                viewModel.loadAccounts(); // 刷新列表
                break;
            case "member_change":
                viewModel.loadAccounts(); // 刷新列表
                break;

        }
    }
}
