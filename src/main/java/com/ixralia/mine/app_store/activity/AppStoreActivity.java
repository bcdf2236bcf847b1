/*
 * Shows a two-page tab screen: the first page lists the user's own apps through AppStoreFragment,
 * and the second shows the official store through OfficialAppStoreFragment. The base activity's
 * initView builds both pages once and links the pager to the tab strip. initData and initObservers
 * stay empty because each page fragment loads and observes its own data.
 */
package com.ixralia.mine.app_store.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.mine.R;
import com.ixralia.mine.app_store.fragment.AppStoreFragment;
import com.ixralia.mine.app_store.fragment.OfficialAppStoreFragment;
import com.ixralia.mine.app_store.viewmodel.AppStoreViewModel;
import com.ixralia.mine.databinding.ActivityAppStoreBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/app_store/activity/AppStoreActivity")
public class AppStoreActivity extends BaseMVVMActivity<ActivityAppStoreBinding, AppStoreViewModel> {
    public FragmentStateAdapter pagerAdapter;
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public void initData() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(AppStoreViewModel.class);
    }

    @Override
    public ActivityAppStoreBinding createBinding() {
        return ActivityAppStoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initTabs();
    }

    /**
     * fragments and titles are matched by index, so position 0 gets the first title and position 1
     * the second. Adding a page to one list and not the other makes onConfigureTab read a title
     * that is not there.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(new AppStoreFragment());
        fragments.add(new OfficialAppStoreFragment());
        titles = new ArrayList<>();
        titles.add(getString(R.string.my_app_store));
        titles.add(getString(R.string.official_app_store));
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }
}
