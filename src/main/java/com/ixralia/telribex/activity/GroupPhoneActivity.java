/*
 * Shows the cloud phones in one group and lets the user rename or delete the group, add phones, or
 * move a phone to another group. The group arrives as the "group_phones" intent extra, and its sid
 * drives the view-model requests. The LiveData observers update the title, the list and the cached
 * group tree. Each successful change posts a "create_group" EventBus message. The activity
 * subscribes to that message itself, so it reloads its containers and the group tree; additions
 * made on the add screen reach it the same way.
 */
package com.ixralia.telribex.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ActionCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.GroupPhoneListAdapter;
import com.ixralia.telribex.databinding.ActivityGroupPhoneBinding;
import com.ixralia.telribex.viewmodel.HomeViewModel;

import app.dialogs.ChangeGroupsDialog;
import app.dialogs.PhoneEditDialog;

import event.EventMessage;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import listener.GroupMoveCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;

/**
 * 组内云机
 */
@Route(path = "/telribex/activity/GroupPhoneActivity")
public class GroupPhoneActivity extends BaseMVVMActivity<ActivityGroupPhoneBinding, HomeViewModel> {

    /**
     * Group being shown, read from the intent in initData. The rename, delete, move and reload
     * requests all use its sid, so they assume the extra was present.
     */
    public GroupTreeBean group;
    /**
     * Group tree cached from groupTreeList; until a non-empty tree arrives, tapping a phone does
     * nothing.
     */
    public List<GroupTreeBean> groupTrees;
    /**
     * Name typed in the rename dialog, held so the update result observer can put it in the title.
     */
    public String newGroupName;
    public GroupPhoneListAdapter adapter;

    @Override
    public void initView() {
        // Registers for the EventBus messages handled by resultMsg; onDestroy undoes this.
        EventBus.getDefault().register(this);
        binding.titleBar.getRightView().setOnClickListener(new DebouncedClickListener( v -> {
            PhoneEditDialog phoneEditDialog = new PhoneEditDialog(this, (ActionCallback) (type, remark) -> {
                // Type 1 from the edit dialog means rename, with remark as the new name; any other
                // type deletes the whole group.
                if (type == 1) {
                    //修改名称
                    newGroupName = remark;
                    viewModel.updateResource(group.getSid(), remark);
                } else {
                    //删除设备组
                    viewModel.deleteResourceGroup(group.getSid());
                }
            });
            phoneEditDialog.show();
        }));
        //添加云机
        binding.addPhone.setOnClickListener(new DebouncedClickListener( view -> {
            // Passes the current group under the same "group_phones" key this activity reads, so
            // the add screen knows which group to fill.
            ARouter.getInstance()
                    .build("/telribex/activity/GroupPhoneAddActivity")
                    .withSerializable("group_phones", group)
                    .navigation();
        }));
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        adapter = new GroupPhoneListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.hb.common.R.layout.no_data_phone);
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_user_accredit_empty, null));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击更换分组
                if (groupTrees != null && groupTrees.size() > 0) {
                    // Uses the activity's adapter field because the listener's own adapter
                    // parameter shadows it; position indexes that field's data to get the tapped
                    // phone's sid.
                    String sid = GroupPhoneActivity.this.adapter.getData().get(position).getSid();
                    Logger.debug("cccccc", "GroupPhoneActivity--------------->" + sid);
                    // The dialog gets the phone sid and the cached tree, and its callback hands
                    // the target group sid and the container sid straight to moveContainers.
                    ChangeGroupsDialog changeGroupsDialog = new ChangeGroupsDialog(GroupPhoneActivity.this, sid, groupTrees, (GroupMoveCallback) (newGroupSid, containerSid)
                            -> {
                        //将云机更换分组
                        viewModel.moveContainers(newGroupSid, containerSid);
                    });
                    changeGroupsDialog.show();
                }
            }
        });
    }

    @Override
    public void initData() {
        group = (GroupTreeBean) getIntent().getSerializableExtra("group_phones");
        if (group != null) {
            binding.titleBar.setTitle(group.getName());
            // The container list loads only when a group was passed, but the group tree is
            // requested in either case.
            viewModel.loadGroupContainers(group.getSid());
        }
        viewModel.loadGroupTree();
    }

    @Override
    public void initObservers() {
        //删除设备组
        viewModel.deleteGroupResult.observe(this, toastMsg -> {

            // Broadcast before finish so that subscribers, this activity's own resultMsg among
            // them, can refresh.
            EventBus.getDefault().post(new EventMessage("create_group"));
            ToastUtils.show(getResources().getString(R.string.cphone_del_success));
            finish();
        });
        //修改设备组名称
        viewModel.updateResourceResult.observe(this, toastMsg -> {
            EventBus.getDefault().post(new EventMessage("create_group"));
            // Takes the name captured when the dialog returned, not anything carried by the
            // result.
            binding.titleBar.setTitle(newGroupName);
            ToastUtils.show(getResources().getString(R.string.cphone_change_success));
        });
        viewModel.groupTreeList.observe(this, groupTreeBeans -> {
            groupTrees = groupTreeBeans;
        });
        //修改云机组
        viewModel.moveContainerResult.observe(this, s -> {
            ToastUtils.show(getResources().getString(R.string.cphone_change_success));
            EventBus.getDefault().post(new EventMessage("create_group"));
            // Reloads the current group's containers so the list reflects the move; the message
            // posted above also reaches resultMsg, which reloads them again along with the tree.
            viewModel.loadGroupContainers(group.getSid());
        });
        viewModel.groupContainerList.observe(this, containerBeans -> {
            // Replaces the whole list; an empty result shows the no-data layout set in initView.
            adapter.setList(containerBeans);
        });
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityGroupPhoneBinding createBinding() {
        return ActivityGroupPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage event) {
        // Only "create_group" is acted on, reloading this group's containers and the tree; any
        // other action is ignored.
        switch (event.getAction()) {
            case "create_group":
                viewModel.loadGroupContainers(group.getSid());
                viewModel.loadGroupTree();
                break;
            default:
                break;
        }
    }
}
