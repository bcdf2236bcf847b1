/*
 * Screen for picking containers from a group tree, sending their sids back over EventBus.
 * loadGroupTree feeds the groupTreeList observer, which stores the groups, recounts the selection
 * and fills the expandable tree. Typing a keyword hides the tree and shows a flat list of matching
 * containers; a tap there toggles the container and copies the selection back into the tree. The
 * confirm button posts "phone_select" with selectedSids and closes, unless the count label reads
 * "0".
 */
package com.ixralia.telribex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.PhoneSelectSearchAdapter;
import com.ixralia.telribex.databinding.ActivityPhoneSelectBinding;
import com.ixralia.telribex.viewmodel.PhoneSelectViewModel;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.telribex.list.ContainerTreeAdapter;

import util.DebouncedClickListener;
import util.Logger;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/**
 * Registered under this ARouter path.
 */
@Route(path = "/telribex/activity/PhoneSelectActivity")
public class PhoneSelectActivity extends BaseMVVMActivity<ActivityPhoneSelectBinding, PhoneSelectViewModel> {
    /**
     * Last tree from the view model; both the search and the counts read it.
     */
    public List<GroupTreeBean> groups = new ArrayList<>();
    public ContainerTreeAdapter groupAdapter;
    public PhoneSelectSearchAdapter searchAdapter;
    /**
     * Rebuilt by each updateSelectionCount; this same list object is posted on confirm.
     */
    public List<String> selectedSids = new ArrayList<>();

    @Override
    public void initObservers() {
        viewModel.groupTreeList.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> groupList) {
                Logger.debug("cccccc", "groupTreeLiveData--------------->");
                groups = groupList;
                // The counts are taken from the new groups before the adapter receives them.
                // Until this first runs, groups is empty, so searching finds nothing.
                updateSelectionCount();
                groupAdapter.setGroups(groupList);
            }
        });
    }

    @Override
    public PhoneSelectViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneSelectViewModel.class);
    }

    @Override
    public ActivityPhoneSelectBinding createBinding() {
        return ActivityPhoneSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Wrapped in DebouncedClickListener so a quick double tap does not post the selection
        // twice.
        binding.llSelectConfirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count comes from the label that updateSelectionCount writes, not from the
                // list.
                String num = binding.tvSelectConfirmNum.getText().toString();
                if (num.equals("0")) {
                    ToastUtils.show(getResources().getString(R.string.cphone_please_choose_transfer_phone));
                } else {
                    EventBus.getDefault().post(new EventMessage("phone_select", selectedSids));

                    finish();
                }
            }
        }));

        binding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text first fires afterTextChanged with an empty keyword, which
                // brings the tree back before everything is selected.
                binding.etSearch.getText().clear();
                boolean isSelect = binding.ivSelect.isSelected();
                binding.ivSelect.setSelected(!isSelect);
                // The new select-all state is the opposite of the icon's previous state.
                groupAdapter.selectAll(!isSelect);
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String str = binding.etSearch.getText().toString();
                applySearchFilter(str);
            }
        });

        groupAdapter = new ContainerTreeAdapter(this);
        binding.phoneExpandListview.setAdapter(groupAdapter);
        binding.phoneExpandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view,
                                        int groupPosition, int childPosition, long id) {
                // The count is refreshed after each toggle; returning true marks the click as
                // handled.
                groupAdapter.toggleChild(groupPosition, childPosition);
                updateSelectionCount();
                return true;
            }
        });

        searchAdapter = new PhoneSelectSearchAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(searchAdapter);
        searchAdapter.setEmptyView(com.hb.common.R.layout.no_data_phone);
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                searchAdapter.toggleSelect(i);
                // The search list's beans are passed so the tree adapter can match its selection
                // to them.
                groupAdapter.syncSelection(searchAdapter.getData());
            }
        });
    }

    @Override
    public void refreshData() {
        viewModel.loadGroupTree();
    }

    /**
     * An empty keyword shows the tree. Any other keyword shows containers whose remark or alias
     * contains it, matched case-sensitively, so "7" matches the remark "Phone 7" or the alias
     * "A7".
     */
    public final void applySearchFilter(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            binding.phoneExpandListview.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.phoneExpandListview.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            List<ContainerBean> filteredList = new ArrayList<>();

            for (GroupTreeBean group : groups) {
                for (ContainerBean container : group.getContainers()) {
                    if (container.getCtrRemark().contains(keyword) || container.getCtrAlias().contains(keyword)) {
                        filteredList.add(container);
                    }
                }
            }

            searchAdapter.setList(filteredList);
        }
    }

    /**
     * Walks every container in every group, collecting the sids of selected ones. With groups of
     * 2, 3 and 1 containers and 2 selected, tvAll shows 6, both count labels show 2, and the
     * select-all icon is off. With no containers at all, 0 equals 0, so the icon is on.
     */
    public void updateSelectionCount() {
        selectedSids.clear();
        List<ContainerBean> containerList = new ArrayList<>();
        for (GroupTreeBean group : groups) {
            for (ContainerBean container : group.getContainers()) {
                containerList.add(container);
                if (container.isSelect()) {
                    selectedSids.add(container.getSid());
                }
            }
        }

        binding.tvAll.setText("" + containerList.size());
        binding.tvSelectConfirmNum.setText("" + selectedSids.size());
        binding.tvSelectNum.setText("" + selectedSids.size());

        if (containerList.size() == selectedSids.size()) {
            binding.ivSelect.setSelected(true);
        } else {
            binding.ivSelect.setSelected(false);
        }
    }
}
