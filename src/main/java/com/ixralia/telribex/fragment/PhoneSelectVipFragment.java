/*
 * Shows a searchable, multi-select list of containers taken from the SkuResourceListBean passed in
 * through newInstance's arguments. initView reads that bean and builds the adapter, loadData fills
 * the list, and each edit of the search box filters it again. A tap toggles the item in the
 * adapter, copies the flag into the full list by container sid, and reports the container to the
 * hosting PhoneSelectVipActivity.
 */
package com.ixralia.telribex.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.R;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.ixralia.telribex.activity.PhoneSelectVipActivity;
import com.ixralia.telribex.adapter.PhoneListSelectAdapter;
import com.ixralia.telribex.databinding.FragmentPhoneSelectVipBinding;
import com.ixralia.telribex.viewmodel.CreateViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PhoneSelectVipFragment extends BaseMVVMFragment<FragmentPhoneSelectVipBinding, CreateViewModel> {
    /**
     * Created in initView, so selectAll and filterContainers only work once initView has run.
     */
    public PhoneListSelectAdapter adapter;
    /**
     * Full, unfiltered list read from the arguments; a filtered view holds these same
     * ContainerBean objects, so selection flags set through either are shared.
     */
    public SkuResourceListBean resourceList;
    public static final String PHONE_VIP_KEY="phone_vip";

    @Override
    public CreateViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(CreateViewModel.class);
    }

    @Override
    public FragmentPhoneSelectVipBinding createBinding() {
        return FragmentPhoneSelectVipBinding.inflate(getLayoutInflater());
    }

    /**
     * The bean is stored under PHONE_VIP_KEY and read back in initView.
     */
    public static PhoneSelectVipFragment newInstance(SkuResourceListBean skuResourceList) {
        PhoneSelectVipFragment fragment = new PhoneSelectVipFragment();
        Bundle args = new Bundle();
        args.putSerializable(PHONE_VIP_KEY, skuResourceList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the flag on every container in the full list, including ones hidden by the current
     * search, then redraws; does nothing while resourceList is null.
     */
    public void selectAll(boolean isSelected) {
        if (resourceList != null) {
            for (ContainerBean bean : resourceList.getList()) {
                bean.setSelect(isSelected);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after the adapter has already toggled the item, so container carries the new state
     * that is copied into the full list.
     */
    public void onContainerSelected(ContainerBean container) {
        // 同步更新本地数据
        for (ContainerBean item : resourceList.getList()) {
            // Matching is by container sid and stops at the first hit, so only the first of any
            // duplicate sids is updated.
            if (item.getContainerSid().equals(container.getContainerSid())) {
                item.setSelect(container.isSelect());
                break;
            }
        }
        
        // 通知Activity有选中状态变化
        PhoneSelectVipActivity activity = (PhoneSelectVipActivity) attachedActivity;
        // The activity receives the same object the user tapped, with its updated select flag.
        activity.onContainerToggled(container);
    }

    /**
     * Rebuilds the shown list from the full list each time, so clearing the keyword restores every
     * item.
     */
    private void filterContainers() {
        String keyword = binding.etSearch.getText().toString();
        if (resourceList != null) {
            if (TextUtils.isEmpty(keyword)) {
                // 没有搜索关键词时显示全部
                adapter.setList(resourceList.getList());
            } else {
                // 根据关键词过滤
                List<ContainerBean> filteredList = new ArrayList<>();
                for (ContainerBean container : resourceList.getList()) {
                    // Plain case-sensitive substring match on remark or alias; for example keyword
                    // "A1" matches alias "A12" but not "a12".
                    if (container.getCtrRemark().contains(keyword) ||
                        container.getCtrAlias().contains(keyword)) {
                        filteredList.add(container);
                    }
                }
                adapter.setList(filteredList);
            }
        }
    }

    @Override
    public void initView() {
        // 接收参数
        resourceList = (SkuResourceListBean) getArguments().getSerializable(PHONE_VIP_KEY);

        //搜索监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every committed edit, so each keystroke filters the list again.
                filterContainers();
            }
        });

        // 初始化适配器
        adapter = new PhoneListSelectAdapter();
        binding.rvPhone.setLayoutManager(new LinearLayoutManager(attachedActivity));
        binding.rvPhone.setAdapter(adapter);
        // Shown whenever the adapter holds no items, including when a search matches nothing.
        adapter.setEmptyView(R.layout.no_data_phone);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position indexes the adapter's current data, which may be the filtered list, so
                // both the toggle and the lookup below use adapter data rather than resourceList.
                PhoneSelectVipFragment.this.adapter.toggleSelect(position);

                //通知Activity刷新
                onContainerSelected(PhoneSelectVipFragment.this.adapter.getData().get(position));
            }
        });

    }

    @Override
    public void loadData() {
        // Guards against arguments that held no bean.
        if (resourceList != null) {
            adapter.setList(resourceList.getList());
        }
    }

    /**
     * Nothing is observed here; the list comes only from the arguments.
     */
    @Override
    public void initObservers() {

    }
}
