/*
 * Shows the group tree as a list, lets the user create a group, and opens a group's phone screen
 * when a row is tapped. initData calls loadGroupTree, and the groupTreeList observer fills the
 * adapter. The title bar's right view opens NewGroupDialog, whose name goes to createGroup. The
 * createGroupResult observer then reloads the tree and posts a "create_group" EventBus event.
 */
package com.ixralia.telribex.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.PhoneAllAdapter;
import com.ixralia.telribex.databinding.ActivityGroupManageBinding;
import com.ixralia.telribex.viewmodel.HomeViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.List;

import util.DebouncedClickListener;

import app.dialogs.NewGroupDialog;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import router.Router;

/**
 * 组管理
 */
@Route(path = "/telribex/activity/GroupManageActivity")
public class GroupManageActivity extends BaseMVVMActivity<ActivityGroupManageBinding, HomeViewModel> {
    /**
     * This is created in initView. The groupTreeList observer replaces its whole list on each
     * emission, so it must exist before the first result.
     */
    private PhoneAllAdapter adapter;

    @Override
    public void initObservers() {
        viewModel.groupTreeList.observe(this, (Observer<List<GroupTreeBean>>) data -> adapter.setList(data));

        // The result string is ignored. Any emission reloads the tree and notifies EventBus
        // subscribers.
        viewModel.createGroupResult.observe(this, (Observer<String>) s -> {
            viewModel.loadGroupTree();
            EventBus.getDefault().post(new EventMessage("create_group"));
        });
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public ActivityGroupManageBinding createBinding() {
        return ActivityGroupManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The entered name goes straight to createGroup, with no local checks.
        binding.titleBar.getRightView().setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NewGroupDialog(GroupManageActivity.this, new NewGroupDialog.NameCallback() {
                    @Override
                    public void onName(String name) {
                        viewModel.createGroup(name);
                    }
                }).show();
            }
        }));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        adapter = new PhoneAllAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.hb.common.R.layout.no_data);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's GroupTreeBean is read from the adapter by position. It is
                // passed to the group phone screen under the "group_phones" key.
                Router.getInstance().build("/telribex/activity/GroupPhoneActivity").withSerializable("group_phones", (Serializable) GroupManageActivity.this.adapter.getData().get(position)).navigation();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadGroupTree();
    }
}
