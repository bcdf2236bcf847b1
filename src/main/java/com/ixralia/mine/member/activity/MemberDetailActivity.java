/*
 * Shows one member account and lets the user delete it, edit it, and grant it a user group, menu
 * functions and cloud phones. The AccountBean from the intent supplies the sid that loadData and
 * every reload pass to MemberManageViewModel. The detail observer stores the result in
 * accountDetail and renders it through bindDetail. The grant buttons open selection screens that
 * report back by posting EventBus messages, which resultMsg turns into view-model grant calls. The
 * activity is registered with EventBus from initView until onDestroy, so selections only arrive in
 * that window.
 */
package com.ixralia.mine.member.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.hb.common.bean.mine.member.AccountBean;
import com.hb.common.bean.mine.member.WebAccountDetailBean;
import com.hb.common.bean.mine.member.WebAccountMenuAuthBean;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityMemberDetailBinding;
import com.ixralia.mine.member.adapter.FunctionAccreditUserAdapter;
import com.ixralia.mine.member.adapter.MemberPhoneAdapter;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import app.usergroup.dialog.AccreditTipDialog;
import app.usergroup.dialog.DeleteUserDialog;

/**
 * 成员详情
 */
@Route(path = "/mine/member/activity/MemberDetailActivity")
public class MemberDetailActivity extends BaseMVVMActivity<ActivityMemberDetailBinding, MemberManageViewModel> {

    /**
     * Read once in initView from the "add_account_bean" extra. While it is null, loading the
     * detail, deleting and reloading after a grant are all skipped.
     */
    public AccountBean account;
    /**
     * Latest detail from the server, and null until the first load result arrives. The edit button
     * passes it as it stands, so a tap before loading finishes sends null.
     */
    public WebAccountDetailBean accountDetail;
    /**
     * Replaced whole by each "select_function" event and sent with the next
     * "select_parent_function" event, which FunctionAccreditActivity posts second. Starts empty.
     */
    public List<String> functions = new ArrayList<>();//选中的菜单

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityMemberDetailBinding createBinding() {
        return ActivityMemberDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        // Every detail load lands here: the first one from loadData, and each reload after a
        // function grant, a phone grant or a "member_change" event.
        viewModel.accountDetailResult.observe(this, webAccountDetailBean -> {
            accountDetail = webAccountDetailBean;
            bindDetail(webAccountDetailBean);
        });
        viewModel.deleteAccountResult.observe(this, success -> {
            //删除账号成功
            ToastUtils.show(getResources().getString(R.string.mine_delete_success));
            // MemberGroupDetailActivity reloads its member list on this action before this screen
            // closes.
            EventBus.getDefault().post(new EventMessage("member_delete"));
            finish();
        });
        viewModel.accreditGroupResult.observe(this, success -> {
            ToastUtils.show(getResources().getString(R.string.mine_accredit_success));
            //刷新账号详情: this screen and the member list reload on "member_change"
            EventBus.getDefault().post(new EventMessage("member_change"));
        });
        // Function and phone grants reload only this screen, and post no event. A group grant
        // instead posts "member_change", so other open screens refresh too.
        viewModel.accreditFunctionResult.observe(this, success -> {
            ToastUtils.show(getResources().getString(R.string.mine_accredit_success));
            //刷新账号详情
            if (account != null) {
                viewModel.loadAccountDetail(account.getSid());
            }
        });
        viewModel.accreditPhoneResult.observe(this, success -> {
            ToastUtils.show(getResources().getString(R.string.mine_accredit_success));
            //刷新账号详情
            if (account != null) {
                viewModel.loadAccountDetail(account.getSid());
            }
        });
    }

    /**
     * A null bean leaves every view unchanged. Each section switches between its filled layout and
     * a placeholder, and initView makes each placeholder open the same selection screen as that
     * section's button.
     */
    public final void bindDetail(WebAccountDetailBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getName())) {
                binding.tvName.setText(bean.getName());
                // The avatar shows the first character of the name, for example "Lena" gives "L".
                // An empty name leaves both the name and the avatar showing their earlier text.
                binding.tvAvatar.setText(bean.getName().substring(0, 1));
            }
            binding.tvUserId.setText(bean.getUserId());
            if (!TextUtils.isEmpty(bean.getRemark())) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(bean.getRemark());
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }
            // The group section counts as filled only when a role exists and its name is
            // non-empty. A role with a blank name shows the no-group placeholder.
            if (bean.getRoleDefine() != null && !TextUtils.isEmpty(bean.getRoleDefine().getRoleName())) {
                binding.layoutNoGroup.setVisibility(View.GONE);
                binding.layoutGroup.setVisibility(View.VISIBLE);
                binding.tvGroupName.setText(bean.getRoleDefine().getRoleName());
                if (!TextUtils.isEmpty(bean.getRoleDefine().getRemark())) {
                    binding.tvGroupRemark.setVisibility(View.VISIBLE);
                    binding.tvGroupRemark.setText(bean.getRoleDefine().getRemark());
                } else {
                    binding.tvGroupRemark.setVisibility(View.GONE);
                }
            } else {
                binding.layoutNoGroup.setVisibility(View.VISIBLE);
                binding.layoutGroup.setVisibility(View.GONE);
            }
            //菜单权限
            if (bean.getMenuTree() != null && bean.getMenuTree().size() > 0) {
                binding.rvFunction.setVisibility(View.VISIBLE);
                binding.layoutNoFunction.setVisibility(View.GONE);
                // A fresh adapter is created on every bind, so each reload replaces the list
                // rather than updating it in place.
                BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> adapter = new FunctionAccreditUserAdapter(this);
                binding.rvFunction.setLayoutManager(new LinearLayoutManager(this));
                binding.rvFunction.setAdapter(adapter);
                adapter.setList(bean.getMenuTree());
            } else {
                binding.rvFunction.setVisibility(View.GONE);
                binding.layoutNoFunction.setVisibility(View.VISIBLE);
            }
            //授权云机
            if (bean.getContainerList() != null && bean.getContainerList().size() > 0) {
                binding.layoutNoPhone.setVisibility(View.GONE);
                binding.layoutPhone.setVisibility(View.VISIBLE);
                BaseQuickAdapter<ContainerBean, BaseViewHolder> adapter = new MemberPhoneAdapter();
                binding.rvPhone.setLayoutManager(new LinearLayoutManager(this));
                binding.rvPhone.setAdapter(adapter);
                adapter.setList(bean.getContainerList());
            } else {
                binding.layoutNoPhone.setVisibility(View.VISIBLE);
                binding.layoutPhone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The same extra key carries the account in when MemberGroupDetailActivity opens this
        // screen from a member row.
        account = (AccountBean) getIntent().getSerializableExtra("add_account_bean");
        // Deletion runs only after the dialog is confirmed. Its result finishes the activity
        // through the deleteAccountResult observer.
        binding.titleBar.getRightView().setOnClickListener(new DebouncedClickListener(v -> {
            if (account != null) {
                new DeleteUserDialog(this, () -> viewModel.deleteAccount(account)).show();
            }
        }));

        // Sends the loaded detail bean under the same key that brings an AccountBean into this
        // screen.
        binding.tvChangeMember.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/mine/member/activity/MemberChangeActivity").withSerializable("add_account_bean", accountDetail).navigation()));
        binding.ivPermissionTip.setOnClickListener(new DebouncedClickListener(v -> {
            String msg = getResources().getString(R.string.mine_permission_config_tip);
            AccreditTipDialog dialog = new AccreditTipDialog(this, msg);
            dialog.show();
        }));
        binding.ivGroupAccreditTip.setOnClickListener(new DebouncedClickListener(v -> {
            String msg = getResources().getString(R.string.mine_user_group_accredit_tip);
            AccreditTipDialog dialog = new AccreditTipDialog(this, msg);
            dialog.show();
        }));
        // The selection screens are opened without extras. They return their choice as EventBus
        // messages that resultMsg handles, not as activity results.
        binding.tvGroupAccredit.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/telribex/activity/GroupAccreditActivity").navigation()));
        binding.layoutNoGroup.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/telribex/activity/GroupAccreditActivity").navigation()));
        binding.tvFunctionAccredit.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/mine/member/activity/FunctionAccreditActivity").navigation()));
        binding.layoutNoFunction.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/mine/member/activity/FunctionAccreditActivity").navigation()));
        binding.tvPhoneSelect.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation()));
        binding.layoutNoPhone.setOnClickListener(new DebouncedClickListener(v -> ARouter.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation()));
    }

    @Override
    public void loadData() {
        if (account != null) {
            viewModel.loadAccountDetail(account.getSid());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the results posted by the selection screens opened from initView, and the change
     * notice from the edit screen or a user group grant.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage message) {
        // Each case maps to one selection screen or notice. Unknown actions are ignored, since
        // every registered screen receives every EventMessage.
        switch (message.getAction()) {
            case "member_change":
                if (account != null) {
                    runOnUiThread(() -> viewModel.loadAccountDetail(account.getSid()));
                }
                break;
            case "select_function":
                //选择菜单权限
                functions = (List) message.getData();
                break;
            case "select_parent_function":
                //选择一级菜单权限, posted after select_function: the pair is sent now
                List<String> parents = (List) message.getData();
                // Copies the stored selection before the lambda runs. If no "select_function"
                // arrived first, functions is still the initial empty list, and nothing is sent.
                List<String> menus = functions;
                if (menus != null && menus.size() > 0) {
                    // Grants identify the member by getUserId, while detail loads use getSid.
                    runOnUiThread(() -> viewModel.accreditFunctions(account.getUserId(), menus, parents));
                }
                break;
            case "phone_accredit_group":
                //分配用户组
                UserGroupAccreditBean group = (UserGroupAccreditBean) message.getData();
                if (group != null && account != null) {
                    // Sends the chosen group's sid. The success observer then posts
                    // "member_change", which comes back to the first case here and reloads the
                    // detail.
                    runOnUiThread(() -> viewModel.accreditGroup(account.getUserId(), group.getSid()));
                }
                break;
            case "phone_select":
                //分配云机
                List containers = (List) message.getData();
                // An empty or null phone selection sends no grant request.
                if (containers != null && containers.size() > 0) {
                    runOnUiThread(() -> viewModel.accreditPhones(account.getUserId(), containers));
                }
                break;
            default:
                break;
        }
    }
}
