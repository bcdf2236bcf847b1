/*
 * Hosts a pager of five order-list fragments with tabs above it, and labels each tab by position.
 * initView builds the fragment list and the title list in parallel. A TabLayoutMediator then names
 * each tab from tabTitles at the same index as the fragment it shows.
 */
package com.ixralia.cloudphonebuy.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.databinding.ActivityOrderListBinding;
import com.ixralia.cloudphonebuy.fragment.OrderListFragment;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 * 云手机购买
 */
@Route(path = "/cloudphonebuy/activity/OrderListActivity")
public class OrderListActivity extends BaseMVVMActivity<ActivityOrderListBinding, PayOrderViewModel> {
    @Override
    public void initObservers() {

    }

    public List<Fragment> fragments;
    public List<String> tabTitles;
    public FragmentStateAdapter pagerAdapter;
    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PayOrderViewModel.class);
    }
    @Override
    public ActivityOrderListBinding createBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        setupViewPagerAndTabs();
    }

    /**
     * The fragment arguments are not in position order: the fourth tab is created with 4 and the
     * fifth with 3. Reordering titles therefore requires reordering the fragments to match.
     */
    public final void setupViewPagerAndTabs() {
        fragments = new ArrayList<>();
        fragments.add(OrderListFragment.newInstance(0));
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));
        fragments.add(OrderListFragment.newInstance(4));
        fragments.add(OrderListFragment.newInstance(3));
        // Must hold exactly as many entries as fragments, in the same order, because titles are
        // looked up by pager position.
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.all));
        tabTitles.add(getString(R.string.waiting_for_payment));
        tabTitles.add(getString(R.string.completed));
        tabTitles.add(getString(R.string.cancelled));
        tabTitles.add(getString(R.string.transaction_failed));

        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // attach binds the tabs to the pager, which must already have its adapter set. A position
        // without a matching title would make tabTitles.get throw.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
    }

}
