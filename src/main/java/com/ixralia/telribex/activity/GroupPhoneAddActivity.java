/*
 * Lists phones that belong to no group and lets the user search, sort them by expiry and select
 * them. The selected sids are then submitted for adding to the group passed as "group_phones".
 * allContainers keeps the full loaded list, and the adapter shows either that list or a filtered
 * copy built from it. Selection state is read back from whatever the adapter currently shows. On
 * success the activity posts "create_group" and closes.
 */
package com.ixralia.telribex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.GroupPhoneAddAdapter;
import com.ixralia.telribex.databinding.ActivityGroupPhoneAddBinding;
import com.ixralia.telribex.viewmodel.HomeViewModel;

import app.dialogs.SortTimeDialog;

import event.EventMessage;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

import util.DebouncedClickListener;

/**
 * 添加组内云机
 */
@Route(path = "/telribex/activity/GroupPhoneAddActivity")
public class GroupPhoneAddActivity extends BaseMVVMActivity<ActivityGroupPhoneAddBinding, HomeViewModel> {

    /**
     * Target group from the intent; submitSelection uses its sid, and the ungrouped list loads
     * only when it is present.
     */
    public GroupTreeBean group;
    public GroupPhoneAddAdapter adapter;
    /**
     * Full unfiltered result of the ungrouped load, starting empty so that typing a search before
     * the load finishes leaves the adapter unchanged.
     */
    public List<ContainerBean> allContainers = new ArrayList<>();

    @Override
    public void initView() {
        binding.submit.setOnClickListener(new DebouncedClickListener( v2 -> {
            //提交添加
            submitSelection();
        }));
        binding.titleBar.getRightView().setOnClickListener(new DebouncedClickListener( v3 -> {
            SortTimeDialog sortTimeDialog = new SortTimeDialog(this, new SortTimeDialog.OnSortSelectedListener() {
                @Override
                public void onSelected(int type) {
                    // Type 1 sorts by expire ascending, soonest first, and any other type sorts
                    // descending; expiries 300, 100, 200 become 100, 200, 300 for type 1 and 300,
                    // 200, 100 otherwise.
                    if (type == 1) {
                        // Sorts the adapter's current list in place, whether filtered or not, so
                        // notifyDataSetChanged is needed for the rows to redraw.
                        Collections.sort(adapter.getData(), new Comparator<ContainerBean>() {
                            @Override
                            public int compare(ContainerBean o1, ContainerBean o2) {
                                return Long.compare(o1.getExpire(), o2.getExpire());
                            }
                        });

                    } else {
                        Collections.sort(adapter.getData(), new Comparator<ContainerBean>() {
                            @Override
                            public int compare(ContainerBean o1, ContainerBean o2) {
                                return Long.compare(o2.getExpire(), o1.getExpire());
                            }
                        });
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            sortTimeDialog.show();
        }));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit, using the whole text rather than only the changed
                // range.
                filterContainers();
            }
        });
        // The lambda reads the adapter field when the box is toggled, so wiring it before the
        // adapter is created below still works.
        binding.checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> adapter.selectAll(isChecked));
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        adapter = new GroupPhoneAddAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.hb.common.R.layout.no_data_phone);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //列表条目选中
                GroupPhoneAddActivity.this.adapter.toggleSelect(position);
            }
        });
    }

    @Override
    public void initData() {
        group = (GroupTreeBean) getIntent().getSerializableExtra("group_phones");
        if (group != null) {
            viewModel.loadUngroupedContainers();
        }
    }

    @Override
    public void initObservers() {
        viewModel.ungroupedContainerList.observe(this, list -> {
            // Keeps the loaded list as the filter source and shows all of it, regardless of any
            // search text already typed.
            allContainers = list;
            adapter.setList(allContainers);
        });
        viewModel.addGroupContainerResult.observe(this, s -> {
            ToastUtils.show(getResources().getString(R.string.cphone_add_success));
            // Posted before finish so that GroupPhoneActivity, which subscribes to "create_group",
            // reloads its containers and tree.
            EventBus.getDefault().post(new EventMessage("create_group"));
            finish();
        });
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityGroupPhoneAddBinding createBinding() {
        return ActivityGroupPhoneAddBinding.inflate(getLayoutInflater());
    }

    /**
     * Rebuilds the shown list from allContainers for the search text. Empty text restores the full
     * list. Otherwise only rows whose remark contains the text as a case-sensitive substring are
     * kept, in allContainers order, so "ab" matches the remark "xaby" but not "AB".
     */
    public final void filterContainers() {
        String filter = binding.searchInput.getText().toString();
        if (!TextUtils.isEmpty(filter)) {
            List<ContainerBean> filteredList = new ArrayList<>();
            // With nothing loaded, the adapter is left as it is.
            if (!allContainers.isEmpty()) {
                for (ContainerBean container : allContainers) {
                    if (container.getCtrRemark().contains(filter)) {
                        filteredList.add(container);
                    }
                }
                adapter.setList(filteredList);
            }

        } else {
            adapter.setList(allContainers);
        }
    }

    /**
     * Collects the sids of rows marked selected in the adapter's current data, so with a search
     * active only visible matches are sent; an empty selection shows a prompt instead of sending a
     * request.
     */
    public final void submitSelection() {
        List<ContainerBean> adapterDatas = adapter.getData();
        List<String> selected = new ArrayList<>();
        for (ContainerBean containerBean : adapterDatas) {
            if (containerBean.isSelect()) {
                selected.add(containerBean.getSid());
            }
        }
        if (selected.size() > 0) {
            //提交添加
            viewModel.addContainersToGroup(group.getSid(), selected);
        } else {
            ToastUtils.show(getResources().getString(R.string.cphone_please_choose_phone));
        }
    }
}
