/*
 * A renewal screen that loads the container SKU list through PayOrderViewModel and shows one
 * PhoneVipFragment page per SKU in a ViewPager2, with the page titles in a TabLayout. Nothing is
 * shown until the list arrives. The list is then kept in skuList so that tab selection can choose
 * a background image from the level of the SKU at that position. initView registers the listeners
 * and starts the load, and initObservers builds the pages when the result is emitted.
 */
package com.ixralia.cloudphonebuy.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.cloudphonebuy.ContainerSkuListItem;
import com.hb.common.adapter.FragmentStateAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivitySelectRenewPhoneBinding;
import com.ixralia.cloudphonebuy.fragment.PhoneVipFragment;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

@Route(path = "/cloudphonebuy/activity/SelectRenewPhoneActivity")
public class SelectRenewPhoneActivity extends BaseMVVMActivity<ActivitySelectRenewPhoneBinding, PayOrderViewModel> {



    /**
     * Parallel lists filled in the same loop, so index i of fragments, of tabTitles and of skuList
     * all refer to the same SKU.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();

    /**
     * Null until the first non-empty result arrives, and the tab listener checks for that before
     * reading it.
     */
    public List<ContainerSkuListItem> skuList;


    @Override
    public void initObservers() {

        // Only a non-null result with at least one SKU builds pages, so an empty or missing list
        // leaves the pager without an adapter.
        viewModel.containerSkuList.observe(this, containerSkuListResult -> {
            if (containerSkuListResult != null && containerSkuListResult.getSkuVOList() != null && containerSkuListResult.getSkuVOList().size() > 0) {
                List<ContainerSkuListItem> skuList = containerSkuListResult.getSkuVOList();
                this.skuList = skuList;
                for (ContainerSkuListItem item : skuList) {
                    fragments.add(PhoneVipFragment.newInstance(item, null));
                    tabTitles.add(item.getSkuName());
                }
                // The adapter is created after the loop so that it receives every page at once.
                FragmentStateAdapter adapter = new FragmentStateAdapter(this, fragments);
                // The mediator below reads tabTitles by page position, so it is attached only
                // after the pager has its adapter and the titles are filled.
                binding.viewPager.setAdapter(adapter);

                // 关联指示器和 ViewPager2
                new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(tabTitles.get(position))
                ).attach();
            }
        });


    }


    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        // The ViewModelProvider returns the view model scoped to this activity, so the same
        // instance survives configuration changes.
        return provider.get(com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel.class);
    }

    @Override
    public ActivitySelectRenewPhoneBinding createBinding() {
        return ActivitySelectRenewPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // Wrapped in DebouncedClickListener so that quick repeated taps on back go through the
        // debounce logic.
        binding.ivBack.setOnClickListener(new DebouncedClickListener(v -> {
            finish();
        }));

        // The listener is registered before the data loads, so tab events that fire while pages
        // are being attached also update the background.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guards against selections that happen before skuList is set.
                if (skuList != null && skuList.size() > 0) {
                    // Tab positions follow skuList order. Any level outside 1 to 5 keeps the current
                    // image.
                    switch (skuList.get(tab.getPosition()).getLevel()) {
                        case 1:
                            binding.ivVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_vip_bg);
                            break;
                        case 2:
                            binding.ivVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_gvip_bg);
                            break;
                        case 3:
                            binding.ivVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_kvip_bg);
                            break;
                        case 4:
                            binding.ivVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_xvip_bg);
                            break;
                        case 5:
                            binding.ivVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_cvip_bg);
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts the request whose result reaches the containerSkuList observer registered in
        // initObservers.
        viewModel.loadContainerSkuList();
    }

    @Override
    public void initData() {

    }
}
