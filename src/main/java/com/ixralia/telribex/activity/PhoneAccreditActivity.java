/*
 * Shows a container's header (name, alias, remaining time, level badge) from the Serializable
 * extra "phone_accredit" and lets the user grant access either to one role group or to a list of
 * users. The picks come back as EventBus messages from the picker screens that flChooseAccredit
 * opens. resultMsg stores them in mUserGroupAccreditBean and userList, and both the radio listener
 * and applyAccreditSelection read those fields. Submitting calls the view model, and any emission
 * on either result LiveData shows a success toast and closes the screen. EventBus registration in
 * initView is paired with unregistering in onDestroy.
 */
package com.ixralia.telribex.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.UserAccreditBean;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.databinding.ActivityPhoneAccreditBinding;
import com.ixralia.telribex.viewmodel.PhoneAccreditViewModel;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.CountdownFormatter;
import util.DebouncedClickListener;
import util.Logger;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import router.Router;

import event.EventMessage;

/**
 * 授权详情页面
 */
@Route(path = "/telribex/activity/PhoneAccreditActivity")
public class PhoneAccreditActivity extends BaseMVVMActivity<ActivityPhoneAccreditBinding, PhoneAccreditViewModel> {

    /**
     * Set once in initData from the intent extra. It stays null when the extra is absent, and then
     * applyAccreditSelection shows the "choose" toast instead of submitting on either path.
     */
    public ContainerBean containerBean;//当前机型的信息
    /**
     * Written only by a "phone_accredit_group" event, so it stays null until the group picker
     * posts one.
     */
    public UserGroupAccreditBean mUserGroupAccreditBean;
    /**
     * Written only by a "phone_accredit_users" event. The getUserId of each entry becomes the
     * account list that applyAccreditSelection submits.
     */
    public List<UserAccreditBean> userList;

    /**
     * 初始化监听
     */
    @Override
    public void initObservers() {
        // The emitted string is ignored: any value on roleAuthResult counts as a successful group
        // grant.
        viewModel.roleAuthResult.observe(this,new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.cphone_accredit_success));
                finish();
            }
        });
        // Same handling for the user path: any value on accountAuthResult counts as a successful
        // grant.
        viewModel.accountAuthResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.cphone_accredit_success));
                finish();
            }
        });
    }
    @NonNull
    @Override
    public PhoneAccreditViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneAccreditViewModel.class);
    }

    /**
     * 初始化View绑定
     */
    @NonNull
    @Override
    public ActivityPhoneAccreditBinding createBinding() {
        return ActivityPhoneAccreditBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Registering here is what lets resultMsg receive the picker results. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        binding.tvAccredit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyAccreditSelection();
            }
        }));
        //根据条目进行不同跳转
        binding.flChooseAccredit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target picker follows whichever radio button is checked at tap time, so the
                // same row opens either the group picker or the user picker.
                if (binding.rbGroupAccredit.isChecked()) {
                    Router.getInstance().build("/telribex/activity/GroupAccreditActivity").navigation();
                } else {
                    Router.getInstance().build("/telribex/activity/UserAccreditActivity").navigation();
                }
            }
        }));
        binding.rgAccredit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching to group mode puts back the stored group's name and remark. If no
                // group has been picked yet, tvGroupName keeps its current text, which may be the
                // prompt set by the user branch below.
                if (checkedId == binding.rbGroupAccredit.getId()) {
                    binding.tvGroupAccreditTip.setVisibility(View.VISIBLE);
                    binding.llPerson.setVisibility(View.GONE);
                    binding.tvAccreditTypeTitle.setText(getResources().getString(R.string.cphone_accredit_group));
                    if (mUserGroupAccreditBean != null) {
                        binding.tvGroupName.setText(mUserGroupAccreditBean.getRoleName());
                        String remark = mUserGroupAccreditBean.getRemark();
                        if (!TextUtils.isEmpty(remark)) {
                            binding.tvGroupContent.setVisibility(View.VISIBLE);
                            binding.tvGroupContent.setText(remark);
                        }
                    }
                }
                // User mode hides the group widgets and overwrites tvGroupName with the prompt, so
                // coming back to group mode depends on the branch above to restore the name.
                if (checkedId == binding.rbUserAccredit.getId()) {
                    binding.tvGroupAccreditTip.setVisibility(View.GONE);
                    binding.llPerson.setVisibility(View.VISIBLE);
                    binding.tvAccreditTypeTitle.setText(getResources().getString(R.string.cphone_accredit_user));
                    binding.tvGroupContent.setVisibility(View.GONE);
                    binding.tvGroupName.setText(getResources().getString(R.string.cphone_please_choose_accredit));
                    if (userList!=null){
                        // Prefixing "" turns the count into a String, which selects the text
                        // overload of setText rather than the int overload that TextView treats as
                        // a resource id.
                        binding.tvUserNum.setText("" + userList.size());
                    }
                }
            }
        });
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        containerBean = (ContainerBean) getIntent().getSerializableExtra("phone_accredit");
        if (containerBean != null) {
            binding.tvName.setText(containerBean.getCtrRemark());
            binding.tvId.setText("ID：" + containerBean.getCtrAlias());

            // expire is compared against System.currentTimeMillis, so it is epoch milliseconds.
            // For example, expire = now + 3600000 gives remaining = 3600000, which takes the
            // second branch.
            long remaining = containerBean.getExpire() - System.currentTimeMillis();
            if (remaining <= 0L) {//过期
                String title = getResources().getString(com.hb.common.R.string.cphone_out_date);
                binding.tvTime.setText( title);
                binding.tvTime.setTextColor(getResources().getColor(com.hb.common.R.color.color_D40F0F));
            } else if (remaining <= 604800000L) {//少于一周过期，显示具体时间
                String title = getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                // The formatter receives seconds, so 172800000 ms becomes 172800.
                String date = CountdownFormatter.format(this, remaining / 1000L);
                binding.tvTime.setTextColor(getResources().getColor(com.hb.common.R.color.color_D40F0F));
                binding.tvTime.setText(title+date);
            } else {//大于一周，显示距离
                String title = getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                String date = CountdownFormatter.format(this, remaining / 1000L);
                binding.tvTime.setText(title+date);
                binding.tvTime.setTextColor(getResources().getColor(com.hb.common.R.color.color_377EF7));
            }
            // Only levels 1 to 5 set a badge. Any other value leaves ivVip with whatever image the
            // layout gives it.
            switch (containerBean.getLevel()) {
                case 1:
                    binding.ivVip.setImageResource(com.hb.common.R.drawable.ic_vip);
                    break;
                case 2:
                    binding.ivVip.setImageResource(com.hb.common.R.drawable.ic_gvip);
                    break;
                case 3:
                    binding.ivVip.setImageResource(com.hb.common.R.drawable.ic_kvip);
                    break;
                case 4:
                    binding.ivVip.setImageResource(com.hb.common.R.drawable.ic_xvip);
                    break;
                case 5:
                    binding.ivVip.setImageResource(com.hb.common.R.drawable.ic_cvip);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the binding writes below are allowed
     * whichever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage msg) {
        // Actions other than the two below fall through and are ignored.
        switch (msg.getAction()) {
            case "phone_accredit_group":
                // Replaces any earlier group. A null payload clears the stored group but leaves
                // the labels as they were.
                mUserGroupAccreditBean = (UserGroupAccreditBean) msg.getData();
                if (mUserGroupAccreditBean != null) {
                    Logger.debug("cccccc", "mUserGroupAccreditBean--------------->" + mUserGroupAccreditBean.getRoleName());
                    binding.tvGroupName.setText(mUserGroupAccreditBean.getRoleName());
                    String remark = mUserGroupAccreditBean.getRemark();
                    // An empty remark hides tvGroupContent here, so a previous group's remark is
                    // not left on screen.
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvGroupContent.setVisibility(View.VISIBLE);
                        binding.tvGroupContent.setText(remark);
                    } else {
                        binding.tvGroupContent.setVisibility(View.GONE);
                    }
                }
                break;
            case "phone_accredit_users":
                // Replaces any earlier list. An empty list still shows 0, but
                // applyAccreditSelection requires at least one entry before submitting.
                userList = (List<UserAccreditBean>) msg.getData();
                if (userList != null) {
                    Logger.debug("cccccc", "userList--------------->" + userList.size());
                    binding.tvUserNum.setText("" + userList.size());

                }
                break;
        }
    }

    /**
     * 提交授权
     */
    public final void applyAccreditSelection() {
        // The checked radio button decides which grant is sent. The group path needs both a picked
        // group and the container.
        if (binding.rbGroupAccredit.isChecked()) {
            if (mUserGroupAccreditBean != null&&containerBean!=null) {
                //操作授权权限
                viewModel.authorizeContainerRole(mUserGroupAccreditBean.getSid(), containerBean.getSid());
            } else {
                ToastUtils.show(getResources().getString(R.string.cphone_please_choose_accredit_group));
            }

        } else {
            // Each selected user contributes its getUserId in list order, so three picked users
            // send three ids with the container's sid. A null or empty list gets the prompt
            // instead.
            if (userList != null&&userList.size()>0&&containerBean!=null) {
                List<String> sids = new ArrayList<>();
                for (UserAccreditBean userAccreditBean : userList) {
                    sids.add(userAccreditBean.getUserId());
                }
                //操作用户授权
                viewModel.authorizeAccounts(sids, containerBean.getSid());
            } else {
                ToastUtils.show(getResources().getString(R.string.cphone_please_choose_accredit_user));
            }
        }
    }
}
