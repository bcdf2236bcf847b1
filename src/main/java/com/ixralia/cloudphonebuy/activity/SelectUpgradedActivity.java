/*
 * An upgrade screen for one container, which is read from the intent, listing the SKUs whose level
 * is at least the container's current level. Tapping an item other than the first selects it and
 * asks the view model for the upgrade price of this container to that SKU. The price is shown when
 * it arrives and is kept in upgradePrice. The pay button then builds a single-item OrderCommonBean
 * with the selected SKU and container and routes to PayOrderActivity. selectedSku, upgradePrice
 * and container are shared by the click handlers, the price request and the observers.
 */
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
import com.hb.common.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.common.bean.cloudphonebuy.UpgradePriceBean;
import com.ixralia.cloudphonebuy.R;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.ixralia.cloudphonebuy.adapter.SelectUpgradeAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivitySelectUpgradeBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.DebouncedClickListener;
import util.Logger;

import router.Router;

@Route(path = "/cloudphonebuy/activity/SelectUpgradedActivity")
public class SelectUpgradedActivity extends BaseMVVMActivity<ActivitySelectUpgradeBinding, PhoneVipViewModel> {

    /**
     * Read from the "select_upgrade" extra in initData, and used both for filtering the list and
     * as the container in the price request and the order.
     */
    public ContainerBean container;

    public SelectUpgradeAdapter adapter;

    /**
     * Set only through an item click at a position above 0.
     */
    public SkuResourceListBean selectedSku;
    /**
     * Stays null until the first price arrives, and the pay button does nothing while it is null.
     */
    public UpgradePriceBean upgradePrice;

    @Override
    public void initObservers() {
        // Every emission of the full list is filtered again against the container's level before
        // it reaches the adapter.
        viewModel.skuResourceList.observe(this, resourceListBeans -> {
            Logger.debug("cccccc", "skuResourceListLiveData--------------->");
            filterSkuList(resourceListBeans);
        });

        // The price is stored as well as shown, so that the pay button can put the same amount and
        // currency symbol into the order.
        viewModel.upgradePrice.observe(this, upgradePriceBean -> {
            upgradePrice = upgradePriceBean;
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
     * Keeps SKUs at or above the container's level, in their original order. For example, with a
     * container at level 2 and SKUs at levels 1, 2 and 3, the adapter shows the level 2 and level
     * 3 entries. When container is null the adapter keeps its previous list.
     */
    public final void filterSkuList(ArrayList<SkuResourceListBean> skuList) {
        if (container != null) {
            List<SkuResourceListBean> list = new ArrayList<>();
            for (SkuResourceListBean skuResourceListBean : skuList) {
                if (skuResourceListBean.getLevel() >= container.getLevel()) {
                    list.add(skuResourceListBean);
                }
            }
            adapter.setList(list);
        }
    }

    @Override
    public void initView() {
        binding.btnPay.setOnClickListener(new DebouncedClickListener(v -> {
            // Taps before a target is priced are ignored. The device goes to the order as one
            // group whose SKU is the target of the upgrade.
            if (upgradePrice == null) return;
            SkuGroupsBean group = new SkuGroupsBean();
            // The SKU in the group is the chosen target, and the container list holds only this
            // screen's container.
            group.setSkuCode(selectedSku.getSkuCode());
            group.setSkuName(selectedSku.getSkuName());
            group.setLevel(selectedSku.getLevel());
            group.setContainerSids(Collections.singletonList(container.getSid()));
            OrderCommonBean orderBean = new OrderCommonBean();
            orderBean.setType(4);
            orderBean.setName(getString(R.string.cphonebuy_phone_update));
            orderBean.setNum(1);
            // The displayed yuan string is parsed into the numeric amount of the order.
            orderBean.setMoney(Double.parseDouble(upgradePrice.getTotalUpgradePriceYuan()));
            orderBean.setSymbol(upgradePrice.getCurrencySymbol());
            orderBean.setSkuGroupsBeanList(Collections.singletonList(group));

            // The order travels to the payment screen as a Serializable under the "pay_order" key.
            Router.getInstance()
                    .build("/cloudphonebuy/activity/PayOrderActivity")
                    .withSerializable("pay_order",orderBean)
                    .navigation();
        }));

        // The adapter is created before the click listener below refers to it through
        // SelectUpgradedActivity.this.adapter.
        adapter = new SelectUpgradeAdapter();
        binding.rvSku.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSku.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The first row is never selectable, and tapping it leaves both the selection and
                // the price unchanged.
                if (i == 0) {
                    return;
                }
                // The adapter parameter of this callback shadows the field, so the field is
                // reached through the outer instance.
                SelectUpgradedActivity.this.adapter.selectItem(i);
                selectedSku = SelectUpgradedActivity.this.adapter.getData().get(i);
                // 调用接口请求金额
                requestRenewalPrice();
            }
        });
    }

    /**
     * Builds a request with one entry that pairs the selected target SKU with this screen's single
     * container id. The result comes back through the upgradePrice observer.
     */
    private void requestRenewalPrice() {
        List<RenewalPriceBean> renewalPriceBeans = new ArrayList<>();
        RenewalPriceBean renewalPriceBean = new RenewalPriceBean();
        renewalPriceBean.setTargetSkuCode(selectedSku.getSkuCode());
        List<String> containerIds = new ArrayList<>();
        containerIds.add(container.getSid());
        renewalPriceBean.setContainerIds(containerIds);
        renewalPriceBeans.add(renewalPriceBean);
        viewModel.loadUpgradePrice(renewalPriceBeans);
    }

    @Override
    public void initData() {
        // Runs after the view is set up, and the container is read before the SKU list load, so it
        // is set when the result is filtered.
        container = (ContainerBean) getIntent().getSerializableExtra("select_upgrade");
        viewModel.loadSkuResourceList();
    }
}
