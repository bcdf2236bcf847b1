/*
 * Lets the user pick one user group (role), filter the list by role name, and send the pick back
 * through EventBus. initData requests the list, and the userGroupListResult observer stores it in
 * accreditList and shows it. Each edit of the search box calls filterRoles. That method shows the
 * matching subset, or restores the full list with the chosen role marked when the box is empty.
 * Tapping a row sets selectedAccredit. Confirm posts it as a "phone_accredit_group" event and
 * closes. Creating a group through the dialog triggers a reload of the list.
 */
package com.ixralia.telribex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.hb.common.bean.telribex.UserGroupAccreditPageBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.GroupAccreditAdapter;
import com.ixralia.telribex.databinding.ActivityGroupAccreditBinding;
import com.ixralia.telribex.viewmodel.GroupAccreditViewModel;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import app.dialogs.NewGroupDialog;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/**
 * 授权管理
 */

@Route(path = "/telribex/activity/GroupAccreditActivity")
public class GroupAccreditActivity extends BaseMVVMActivity<ActivityGroupAccreditBinding, GroupAccreditViewModel> {
    /**
     * This is created in initView. Both observers call setList on it, so they rely on initView
     * having run before any result arrives.
     */
    private GroupAccreditAdapter adapter;
    /**
     * Holds the full, unfiltered list from the last load. filterRoles searches this list in both
     * branches, never the adapter's current data, which may be filtered.
     */
    private List<UserGroupAccreditBean> accreditList = new ArrayList<>();
    /**
     * The last row tapped, kept across filtering. It stays null until a tap, and while it is null,
     * confirm shows a prompt instead of posting.
     */
    private UserGroupAccreditBean selectedAccredit;

    @Override
    public void initObservers() {
        // A successful create reloads the whole list, so the new group appears through
        // userGroupListResult rather than being inserted locally.
        viewModel.addGroupResult.observe(this, (Observer<String>) data -> viewModel.getUserGroupList());

        // The new list is shown unfiltered even if the search box has text. The search text is
        // applied again only on the next edit.
        viewModel.userGroupListResult.observe(this, (Observer<UserGroupAccreditPageBean>) data -> {
            accreditList = data.getList();
            adapter.setList(accreditList);
        });
    }

    @Override
    public GroupAccreditViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(GroupAccreditViewModel.class);
    }

    @Override
    public ActivityGroupAccreditBinding createBinding() {
        return ActivityGroupAccreditBinding.inflate(getLayoutInflater());
    }

    /**
     * 根据过滤结果，更新数据
     */
    private void filterRoles() {
        List<UserGroupAccreditBean> filterRole = new ArrayList<>();
        String search = binding.etSearch.getText().toString();
        // With an empty search, the full list is restored. If a role was chosen, each row whose
        // role name equals it is marked and the others are cleared, so the mark is matched by
        // name, not by a position from a filtered view. Rows with empty names keep their flag.
        if (TextUtils.isEmpty(search)) {
            if (selectedAccredit != null) {
                for (UserGroupAccreditBean p : accreditList) {
                    if (!TextUtils.isEmpty(p.getRoleName())) {
                        if (selectedAccredit.getRoleName().equals(p.getRoleName())) {
                            p.setSelect(true);
                        } else {
                            p.setSelect(false);
                        }
                    }
                }
            }
            adapter.setList(accreditList);
        } else {
            // Matching is a case-sensitive substring test: "adm" matches "admin" but not "Admin".
            // Rows with an empty role name never match.
            for (UserGroupAccreditBean p : accreditList) {
                if (!TextUtils.isEmpty(p.getRoleName())) {
                    if (p.getRoleName().contains(search)) {
                        filterRole.add(p);
                    }
                }
            }
            if (filterRole.size() > 0) {
                adapter.setList(filterRole);
            } else {
                adapter.setList(new ArrayList<>());
            }
        }

    }

    @Override
    public void initView() {
        binding.btnCreateGroup.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NewGroupDialog(GroupAccreditActivity.this, new NewGroupDialog.NameCallback() {
                    @Override
                    public void onName(String name) {
                        viewModel.addWebUserGroup(name);
                    }
                }).show();
            }
        }));

        binding.btnConfirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the bean itself, so the receiving subscriber gets the whole
                // selected group, not just its name.
                if (selectedAccredit != null) {
                    EventBus.getDefault().post(new EventMessage("phone_accredit_group", selectedAccredit));
                    finish();
                } else {
                    ToastUtils.show(getResources().getString(R.string.cphone_please_choose_accredit));
                }
            }
        }));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterRoles();
            }
        });

        // The tip joins two resource strings, each wrapped in a font tag with its own colour.
        // HtmlCompat in legacy mode renders them as a single styled text.
        String tipString = "<font color='#666B73'>" + getResources().getString(com.hb.common.R.string.cphone_group_accredit_tip_one) + "</font>" +
                "<font color='#377EF7'>" + getResources().getString(com.hb.common.R.string.cphone_group_accredit_tip_two) + "</font>";
        binding.tvTip.setText(HtmlCompat.fromHtml(tipString, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The list is looked up by id rather than through binding.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        adapter = new GroupAccreditAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.hb.common.R.layout.no_data);

        // The footer layout is inflated without a parent and added after the rows, alongside the
        // no_data empty view set above.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_user_accredit_empty, null);
        adapter.addFooterView(emptyView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which may be the filtered list, so
                // the bean is read from the adapter rather than from accreditList.
                selectedAccredit = GroupAccreditActivity.this.adapter.getData().get(position);
                GroupAccreditActivity.this.adapter.selectOnly(position);
                binding.tvSelectedRole.setText(selectedAccredit.getRoleName());
            }
        });
    }

    @Override
    public void initData() {
        // Starts the first load. The list stays empty until userGroupListResult delivers data.
        viewModel.getUserGroupList();
    }
}
