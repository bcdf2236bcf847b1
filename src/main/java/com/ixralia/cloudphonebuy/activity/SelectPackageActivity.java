/*
 * Renewal checkout for one container: initData takes the container from the "select_package" extra
 * and loads every package list, and the observer keeps only the list whose SKU code matches the
 * container's. Tapping a package selects it, clears the cached price and requests a renewal quote
 * for that container and package. The quote arrives through renewPrice, which both fills the price
 * label and is cached. Pay then turns the cached quote into an OrderCommonBean and routes it to
 * the payment screen.
 */
package com.ixralia.cloudphonebuy.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.common.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.common.bean.cloudphonebuy.SkuGroupResultsBean;
import com.hb.common.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.common.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.PhoneVipAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivitySelectPackageBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import router.Router;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;

@Route(path = "/cloudphonebuy/activity/SelectPackageActivity")
public class SelectPackageActivity extends BaseMVVMActivity<ActivitySelectPackageBinding, PhoneVipViewModel> {

    /**
     * Set from the intent in initData; when it is null, no packages are ever listed.
     */
    public ContainerBean containerBean;
    public PhoneVipAdapter packageAdapter;
    /**
     * Latest quote for the selected package, or null while a new quote is pending; payOrder does
     * nothing while it is null.
     */
    public PhoneRenewPriceBean renewPrice;
    public ContainerPackageVoItem selectedPackage;

    @Override
    public void initObservers() {
        // Every emission refills the grid through updatePackageList.
        viewModel.allPackageList.observe(this, new Observer<List<containerAllPackageListBean>>() {
            @Override
            public void onChanged(List<containerAllPackageListBean> pageListResult) {
                updatePackageList(pageListResult);
            }
        });
        viewModel.renewPrice.observe(this, new Observer<PhoneRenewPriceBean>() {
            @Override
            public void onChanged(PhoneRenewPriceBean priceResult) {
                renewPrice = priceResult;
                // Concatenating with an empty string turns the yuan amount into its default text
                // form.
                binding.tvPrice.setText(priceResult.getTotalFavorablePriceYuan() + "");
            }
        });
    }

    @NonNull
    @Override
    public PhoneVipViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @NonNull
    @Override
    public ActivitySelectPackageBinding createBinding() {
        return ActivitySelectPackageBinding.inflate(getLayoutInflater());
    }

    public final void updatePackageList(List<containerAllPackageListBean> pageListResult) {
        // Only the first list with a matching SKU code is shown; if none matches, the grid keeps
        // its previous contents.
        if (containerBean != null) {
            for (containerAllPackageListBean bean : pageListResult) {
                Logger.debug("cccccc", "mContainerBean------------->" + containerBean.getSkuCode() + "--PackageListBean--" + bean.getSkuCode());
                if (containerBean.getSkuCode().equals(bean.getSkuCode())) {
                    // 找到SkuCode相同的容器，把其PackageList设置给packageAdapter
                    packageAdapter.setList(bean.getPackageList());
                    break; // 找到后跳出循环
                }
            }
        }
    }

    /**
     * 根据skuCode和选中的套餐请求续费价格
     */
    private void requestRenewPrice() {
        // Builds a one-entry request from this container's SKU, the selected package code when one
        // is set, and a single-element id list holding the container's sid. Package items exist
        // only after containerBean matched, so calls from the item click reach this with it set.
        List<RenewalPriceBean> renewalPriceBeans = new ArrayList<>();
        RenewalPriceBean renewalPriceBean = new RenewalPriceBean();
        renewalPriceBean.setSkuCode(containerBean.getSkuCode());
        if (selectedPackage != null) {
            renewalPriceBean.setPackageCode(selectedPackage.getCode());
        }
        List<String> containerIds = new ArrayList<>();
        containerIds.add(containerBean.getSid());
        renewalPriceBean.setContainerIds(containerIds);
        renewalPriceBeans.add(renewalPriceBean);
        viewModel.loadRenewalPrice(renewalPriceBeans);
    }

    @Override
    public void initView() {
        binding.btnPay.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOrder();
            }
        }));
        packageAdapter = new PhoneVipAdapter();
        binding.rvPackage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPackage.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                packageAdapter.selectItem(position);
                selectedPackage = packageAdapter.getData().get(position);
                // The old price belongs to the previous package, so it is cleared until the new
                // quote arrives, which keeps payOrder from using it.
                renewPrice = null;
                requestRenewPrice();
            }
        });
    }

    @Override
    public void initData() {
        containerBean = (ContainerBean) getIntent().getSerializableExtra("select_package");
        // The container is read first because updatePackageList filters by its SKU code.
        viewModel.loadAllPackageList();
    }

    private void payOrder() {
        // Without a package the user gets a toast; with a package but no quote yet, the tap is
        // silently ignored.
        if (selectedPackage == null) {
            ToastUtils.show(getResources().getString(R.string.please_choose_a_package));
            return;
        }
        if (renewPrice != null) {
            String name = getResources().getString(R.string.cphonebuy_phone_renew_batch);
            int num = renewPrice.getTotalContainerCount();
            double money = renewPrice.getTotalFavorablePriceYuan();
            String symbol = renewPrice.getCurrencySymbol();
            String unit = renewPrice.getCurrencyUnit();
            List<SkuGroupsBean> skuGroupsBeanList = new ArrayList<>();
            // Each SKU group of the quote becomes one SkuGroupsBean that carries the same SKU,
            // package and container sids.
            for (SkuGroupResultsBean skuGroupResultsBean : renewPrice.getSkuGroupResults()) {
                SkuGroupsBean skuGroupsBean = new SkuGroupsBean();
                skuGroupsBean.setSkuCode(skuGroupResultsBean.getSkuCode());
                skuGroupsBean.setPackageCode(skuGroupResultsBean.getPackageCode());
                skuGroupsBean.setContainerSids(skuGroupResultsBean.getContainerSids());
                skuGroupsBeanList.add(skuGroupsBean);
            }
            OrderCommonBean orderCommonBean = new OrderCommonBean();
            orderCommonBean.setType(4);
            orderCommonBean.setName(name);
            orderCommonBean.setNum(num);
            orderCommonBean.setMoney(money);
            orderCommonBean.setSymbol(symbol);
            orderCommonBean.setUnit(unit);
            orderCommonBean.setSkuGroupsBeanList(skuGroupsBeanList);

            //跳转到支付界面
            Router.getInstance()
                    .build("/cloudphonebuy/activity/PayOrderActivity")
                    .withSerializable("pay_order", orderCommonBean)
                    .navigation();
        }
    }
}
