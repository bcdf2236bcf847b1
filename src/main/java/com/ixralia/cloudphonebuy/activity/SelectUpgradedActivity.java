package com.ixralia.cloudphonebuy.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.ixralia.cloudphonebuy.adapter.SelectUpgradeAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivitySelectUpgradeBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import utils.DebouncedClickListener;
import utils.Logger;

import router.Router;

/**
 * Upgrade screen: lists SKUs at or above the level of the container passed under "select_upgrade",
 * and shows the upgrade price for the chosen one.
 */
@Route(path = "/cloudphonebuy/activity/SelectUpgradedActivity")
public class SelectUpgradedActivity extends BaseMVVMActivity<ActivitySelectUpgradeBinding, PhoneVipViewModel> {

    public ContainerBean container;

    public SelectUpgradeAdapter adapter;

    public SkuResourceListBean selectedSku;

    @Override
    public void initObservers() {
        viewModel.skuResourceList.observe(this, resourceListBeans -> {
            Logger.log("cccccc", "skuResourceListLiveData--------------->");
            filterSkuList(resourceListBeans);
        });

        // The total is shown in yuan exactly as the server formats it.
        viewModel.upgradePrice.observe(this, upgradePriceBean -> {
            binding.tvPrice.setText(upgradePriceBean.getTotalUpgradePriceYuan());
        });
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivitySelectUpgradeBinding createBinding() {
        return ActivitySelectUpgradeBinding.inflate(getLayoutInflater());
    }

    /**
     * Only SKUs whose level is not below the container's level are kept, so lower tiers are never
     * offered. If the container is null, the adapter is not updated.
     */
    public final void filterSkuList(ArrayList<SkuResourceListBean> skuList) {
        if (container != null) {
            List<SkuResourceListBean> list = new ArrayList<>();
            for (SkuResourceListBean skuResourceListBean : skuList) {
                // Equal levels pass the filter, so the container's current tier stays in the list.
                if (skuResourceListBean.getLevel() >= container.getLevel()) {
                    list.add(skuResourceListBean);
                }
            }
            // The filtered list is handed to the adapter.
            adapter.m1(list);
        }
    }

    @Override
    public void initView() {
        binding.btnPay.setOnClickListener(new DebouncedClickListener(v -> {
            OrderCommonBean orderBean = new OrderCommonBean();

            Router.getInstance()
                    .build("/cloudphonebuy/activity/PayOrderActivity")
                    .withSerializable("pay_order",orderBean)
                    .navigation();
        }));

        adapter = new SelectUpgradeAdapter();
        binding.rvSku.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSku.setAdapter(adapter);
        adapter.v1(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Position 0 never becomes selected and never triggers a price request.
                if (i == 0) {
                    return;
                }
                SelectUpgradedActivity.this.adapter.setSelectedPosition(i);
                // Kept so requestRenewalPrice can read the SKU code of the clicked item.
                selectedSku = (SkuResourceListBean) SelectUpgradedActivity.this.adapter.L().get(i);
                // 调用接口请求金额
                requestRenewalPrice();
            }
        });
    }

    /**
     * Sends one request entry: the target SKU code paired with this container's sid. It needs both
     * selectedSku and container to be set, and it is only reached after an item click.
     */
    private void requestRenewalPrice() {
        List<RenewalPriceBean> renewalPriceBeans = new ArrayList<>();
        RenewalPriceBean renewalPriceBean = new RenewalPriceBean();
        renewalPriceBean.setTargetSkuCode(selectedSku.getSkuCode());
        List<String> containerIds = new ArrayList<>();
        containerIds.add(container.getSid());
        renewalPriceBean.setContainerIds(containerIds);
        renewalPriceBeans.add(renewalPriceBean);
        viewModel.queryUpgradePrice(renewalPriceBeans);
    }

    @Override
    public void initData() {
        // Read before the load starts, so the filter has a level to compare against when the list
        // arrives.
        container = (ContainerBean) getIntent().getSerializableExtra("select_upgrade");
        viewModel.loadSkuResourceList();
    }
}
