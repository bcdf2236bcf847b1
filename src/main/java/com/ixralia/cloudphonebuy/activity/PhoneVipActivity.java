/*
 * Shows one pager page per SKU: initView reads an optional reorder request from the intent, wires
 * the back button and tab listener, then asks the view model for the SKU list. When skuListResult
 * delivers, showSkuList builds one fragment and one tab title per SKU into two parallel lists,
 * attaches the pager adapter and tab mediator, and jumps to the reordered SKU when the product
 * codes match. Selecting a tab swaps the header background by the SKU's level, and a
 * "refresh_home_list" event closes the screen.
 */
package com.ixralia.cloudphonebuy.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.R;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.cloudphonebuy.ContainerSkuListItem;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.ReOrderBean;
import com.hb.common.adapter.FragmentStateAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityPhoneVipBinding;
import com.ixralia.cloudphonebuy.fragment.PhoneVipFragment;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;
import util.FlagStore;

@Route(path = "/cloudphonebuy/activity/PhoneVipActivity")
public class PhoneVipActivity
        extends BaseMVVMActivity<ActivityPhoneVipBinding, PhoneVipViewModel> {

    /**
     * Pages and titles are appended in the same order, so index i in both lists describes the same
     * SKU; TabTitleStrategy reads tabTitles by pager position.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // The screen closes on this action; every other event only reaches the base handler.
        if (event.getAction().equals("refresh_home_list")) {
            finish();
        }
    }
    //!!!Sku编码列表
    public List<ContainerSkuListItem> skuList;
    /**
     * Taken from the "reOrderBean" intent extra in initView; when it is null, no page is
     * preselected.
     */
    public ReOrderBean reOrderBean;

    @Override
    public void initObservers() {
        // Each SKU result is handed to showSkuList on the activity's lifecycle.
        viewModel.skuListResult.observe(this, this::showSkuList);
    }

    @NonNull
    @Override
    public ActivityPhoneVipBinding createBinding() {
        return ActivityPhoneVipBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    public PhoneVipViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    //!!!skuList返回
    public final void showSkuList(ContainerSkuListResult skuCodes) {
        // The product code is stored before the list check, so it is saved even when the result
        // has no SKUs.
        FlagStore.putString("produce_code", skuCodes.getCode());
        // A null or empty SKU list leaves the pager without an adapter and leaves skuList as it
        // was.
        if (skuCodes.getSkuVOList() != null && skuCodes.getSkuVOList().size() > 0) {
            skuList = skuCodes.getSkuVOList();
            for (ContainerSkuListItem sku : skuCodes.getSkuVOList()) {
                fragments.add(PhoneVipFragment.newInstance(sku, reOrderBean));
                tabTitles.add(sku.getSkuCode());
            }
            binding.viewPagerVip.setAdapter(new FragmentStateAdapter(this, fragments));
            new TabLayoutMediator(binding.tabLayout, binding.viewPagerVip, new TabTitleStrategy(this)).attach();
        }
        //如果传入了reOrderBean且产品编码一致，则切换到对应Sku的页面
        if (reOrderBean != null && skuList != null && reOrderBean.getProductCode().equals(skuCodes.getCode())) {
            // The last SKU whose code equals the reorder's SKU code wins, and 0 is kept when none
            // match. For codes [A, B, C] and reorder SKU B, the pager moves to page 1.
            int index = 0;
            for (int i = 0; i < skuList.size(); i++) {
                if (reOrderBean.getSkuCode().equals(skuList.get(i).getSkuCode())) {
                    index = i;
                }
            }
            binding.viewPagerVip.setCurrentItem(index);
        }

    }

    @Override
    public void initView() {
        reOrderBean = (ReOrderBean) getIntent().getSerializableExtra("reOrderBean");
        binding.ivBack.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Levels 1 to 5 each pick a header background, and any other level keeps the
                // current image. The guard skips tabs selected before a SKU list arrived.
                if (skuList != null && skuList.size() > 0) {
                    switch (skuList.get(tab.getPosition()).getLevel()) {
                        case 1:
                            binding.ivCponebuyVipBg.setImageResource(R.drawable.ic_cponebuy_vip_bg);
                            break;
                        case 2:
                            binding.ivCponebuyVipBg.setImageResource(R.drawable.ic_cponebuy_gvip_bg);
                            break;
                        case 3:
                            binding.ivCponebuyVipBg.setImageResource(R.drawable.ic_cponebuy_kvip_bg);
                            break;
                        case 4:
                            binding.ivCponebuyVipBg.setImageResource(R.drawable.ic_cponebuy_xvip_bg);
                            break;
                        case 5:
                            binding.ivCponebuyVipBg.setImageResource(R.drawable.ic_cponebuy_cvip_bg);
                            break;
                        default:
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
        //获取购买的Sku编码
        viewModel.loadSkuList();
    }

    @Override
    public void initData() {

    }

}
