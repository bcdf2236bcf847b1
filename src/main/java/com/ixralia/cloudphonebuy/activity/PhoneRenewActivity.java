/*
 * Renewal screen for cloud phones: it takes device rows grouped by SKU from the intent, gives each
 * row a package, gets a renewal price from the view model and passes the priced groups to the
 * pay-order screen. loadData reads the extras and requests the package list. The allPackageList
 * observer then stores that list and calls buildRenewSkuList, which sets each row's package and
 * asks for a price. Any later change to the rows, whether new device choices from the
 * "phone_renew" event or a package picked in the dialog, asks for a new price too. skuList is
 * shared by the adapter, the level-selection screen and the price request.
 */
package com.ixralia.cloudphonebuy.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.common.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.common.bean.cloudphonebuy.SkuGroupResultsBean;
import com.hb.common.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.common.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.PhoneRenewAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityPhoneRenewBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import router.Router;

import dialog.PackageSelectDialog;

/**
 * Description：续期页面
 */
@Route(path = "/cloudphonebuy/activity/PhoneRenewActivity")
public class PhoneRenewActivity extends BaseMVVMActivity<ActivityPhoneRenewBinding, PhoneVipViewModel> {

    public PhoneRenewAdapter adapter;
    /**
     * One row per SKU, holding its devices (getList) and its chosen package; loadData replaces it
     * with the intent extra, which may be null.
     */
    public ArrayList<SkuResourceListBean> skuList = new ArrayList<>();
    /**
     * Package lists keyed by SKU code, empty until the view model delivers them, so a package
     * dialog opened earlier gets an empty list.
     */
    public List<containerAllPackageListBean> containerPackages = new ArrayList<>();
    /**
     * Groups from an earlier order; when the extra is present, buildRenewSkuList rebuilds skuList
     * from these instead of keeping the passed rows.
     */
    public ArrayList<SkuGroupsBean> renewalOrderSkus=new ArrayList<>();
    /**
     * Latest price response; null from each new request until its answer arrives, and
     * navigateToBatchPay does nothing while it is null.
     */
    public PhoneRenewPriceBean priceInfo;

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }
    @Override
    public ActivityPhoneRenewBinding createBinding() {
        return ActivityPhoneRenewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebouncedClickListener(v -> finish()));
        //确认支付
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener(v -> navigateToBatchPay()));

        adapter = new PhoneRenewAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Opens level selection in mode 2 with the current rows; onEvent handles the result under
        // the "phone_renew" action.
        adapter.setPhoneClickListener(new PhoneRenewAdapter.OnPhoneClickListener() {
            @Override
            public void onSkuClick(SkuResourceListBean bean) {
                //跳转手机档位选择页面
                Router.getInstance().build("/telribex/activity/PhoneSelectVipActivity")
                        .withInt("phone_select_vip", 2)
                        .withInt("level", bean.getLevel())
                        .withParcelableArrayList("data", skuList)
                        .navigation();
            }
        });

        adapter.setPackageClickListener(new PhoneRenewAdapter.OnPackageClickListener() {
            @Override
            public void onSkuClick(SkuResourceListBean bean) {
                //弹出云手机套餐的弹窗
                List<ContainerPackageVoItem> list = new ArrayList<>();
                // Finds the package list for the tapped row's SKU; with no matching code the
                // dialog gets the empty list made above.
                for (containerAllPackageListBean item : containerPackages) {
                    if (bean.getSkuCode().equals(item.getSkuCode())) {
                        list = item.getPackageList();
                        break;
                    }
                }
                // A picked package goes to assignPackageToSku, which updates the row and asks for
                // a new price.
                PackageSelectDialog dialog = new PackageSelectDialog(PhoneRenewActivity.this, list, new PackageSelectDialog.OnPackageSelectListener() {
                    @Override
                    public void onPackageSelected(ContainerPackageVoItem pkg) {
                        //选择套餐后，更新adapter列表和价格
                        assignPackageToSku(pkg);
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void loadData() {
        // Either extra is null when the intent lacks it, which is why the build step checks both
        // before use.
        skuList = getIntent().getParcelableArrayListExtra("phone_renew");
        renewalOrderSkus = getIntent().getParcelableArrayListExtra("renewal_re_order");
        //获取套餐列表
        viewModel.loadAllPackageList();
    }

    @Override
    public void initObservers() {
        // Rows can only be given packages once the package list is known, so the list is built
        // here rather than in loadData.
        viewModel.allPackageList.observe(this, list -> {
            containerPackages = list;
            buildRenewSkuList();
        });
        viewModel.renewPrice.observe(this, bean -> {
            priceInfo = bean;
            // The double total is shown through string concatenation, so 12.5 appears as "12.5"
            // with no currency symbol.
            binding.tvMoney.setText(""+bean.getTotalFavorablePriceYuan());
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        switch (event.getAction()) {
            //选择档位返回
            case "phone_renew":
                // The event data is cast unchecked to a list of rows.
                mergeRenewSkus((ArrayList<SkuResourceListBean>) event.getData());
                break;
        }
    }

    /**
     * 合并选择的机型和已选的套餐
     */
    public final void mergeRenewSkus(ArrayList<SkuResourceListBean> list) {
        // Keeps only incoming rows whose SKU code is already in skuList, taking name, code, level
        // and devices from the incoming row and the package from the existing one. Example:
        // existing A with package P1 and B with P2, incoming A with three devices and C, gives one
        // row A with three devices and P1; B and C are dropped. Two existing rows with one code
        // yield two merged rows.
        List<SkuResourceListBean> newList = new ArrayList<>();

        for (SkuResourceListBean item1 : list) {
            for (SkuResourceListBean item2 : skuList) {
                if (item1.getSkuCode().equals(item2.getSkuCode())) {
                    SkuResourceListBean bean = new SkuResourceListBean();
                    bean.setSkuName(item1.getSkuName());
                    bean.setSkuCode(item1.getSkuCode());
                    bean.setLevel(item1.getLevel());
                    bean.setList(item1.getList());
                    bean.setPhonePackage(item2.getPhonePackage());
                    newList.add(bean);
                }
            }
        }
        if (skuList == null) skuList = new ArrayList<>();
        skuList.clear();
        skuList.addAll(newList);
        adapter.setList(skuList);
        requestRenewalPrice();
    }

    /**
     * 构建可续期的机型列表
     */
    public final void buildRenewSkuList() {
        //传入的机型合并套餐中的默认套餐
        if (skuList != null) {
            // Each row takes the first package flagged as default in its SKU's list, replacing any
            // package it had; if several entries share the SKU code, a later entry's default wins.
            for (SkuResourceListBean item1 : skuList) {
                for (containerAllPackageListBean item2 : containerPackages) {
                    if (item1.getSkuCode().equals(item2.getSkuCode())) {
                        if (item2.getPackageList() != null) {
                            for (ContainerPackageVoItem pkg : item2.getPackageList()) {
                                if (pkg.isDefaultFlag()) {
                                    item1.setPhonePackage(pkg);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        //从订单列表获取机型
        if (renewalOrderSkus != null) {
            // Order groups replace skuList entirely: each becomes a row whose devices carry only
            // the container sid, and whose package is the one with the group's package code; with
            // no such code the package stays null.
            List<SkuResourceListBean> newList = new ArrayList<>();
            for (SkuGroupsBean item1 : renewalOrderSkus) {
                SkuResourceListBean bean = new SkuResourceListBean();
                bean.setSkuCode(item1.getSkuCode());
                bean.setSkuName(item1.getSkuName());
                bean.setLevel(item1.getLevel());
                if (item1.getContainerSids()!=null){
                    List<ContainerBean> list = new ArrayList<>();
                    for (String containerSid : item1.getContainerSids()) {
                        ContainerBean containerBean = new ContainerBean();
                        containerBean.setContainerSid(containerSid);
                        list.add(containerBean);
                    }
                    bean.setList(list);
                }
                //获取机型对应的原套餐
                for (containerAllPackageListBean item2 : containerPackages) {
                    if (item1.getSkuCode().equals(item2.getSkuCode())) {
                        if (item2.getPackageList() != null) {
                            for (ContainerPackageVoItem pkg : item2.getPackageList()) {
                                if (item1.getPackageCode().equals(pkg.getCode())) {
                                    bean.setPhonePackage(pkg);
                                    break;
                                }
                            }
                        }
                    }
                }
                newList.add(bean);
            }
            if (skuList == null) skuList = new ArrayList<>();
            skuList.clear();
            skuList.addAll(newList);
        }
        // Both paths end here, so the adapter and the price request always see the final list.
        adapter.setList(skuList);

        requestRenewalPrice();
    }

    /**
     * 让对应的sku使用对应的套餐
     */
    public final void assignPackageToSku(ContainerPackageVoItem pkg) {
        // Only the first row with the package's SKU code gets it; if none matches, the rows stay
        // the same but a price is still requested.
        for (SkuResourceListBean item : skuList) {
            if (item.getSkuCode().equals(pkg.getSkuCode())) {
                item.setPhonePackage(pkg);
                break;
            }
        }
        adapter.setList(skuList);
        //刷新价格
        requestRenewalPrice();
    }

    /**
     * Builds one request entry per row. Example: row A with devices s1 and s2 and package P1 gives
     * skuCode A, packageCode P1 and containerIds [s1, s2]; a row with no package sends no package
     * code.
     */
    public final void requestRenewalPrice() {
        // Until the new price arrives, pay waits rather than use the former one.
        priceInfo = null;
        //转换成需要的参数
        List<RenewalPriceBean> list = new ArrayList<>();
        for (SkuResourceListBean item : skuList) {
            RenewalPriceBean bean = new RenewalPriceBean();
            bean.setSkuCode(item.getSkuCode());
            if (item.getPhonePackage() != null) bean.setPackageCode(item.getPhonePackage().getCode());
            List<String> ids = new ArrayList<>();
            for (ContainerBean containerBean : item.getList()) {
                ids.add(containerBean.getContainerSid());
            }
            bean.setContainerIds(ids);
            list.add(bean);
        }
        //获取续期价格
        viewModel.loadRenewalPrice(list);
    }

    /**
     * 点击确认付款
     */
    public final void navigateToBatchPay() {
        // Taps are ignored until a price for the current selection has arrived.
        if (priceInfo==null)return;
        String name = getResources().getString(R.string.cphonebuy_phone_renew_batch);
        int num = priceInfo.getTotalContainerCount();
        double money = priceInfo.getTotalFavorablePriceYuan();
        String symbol = priceInfo.getCurrencySymbol();
        String unit = priceInfo.getCurrencyUnit();
        List<SkuGroupsBean> skuGroupsBeanList=new ArrayList<>();
        // The order groups are copied from the price response rather than from skuList, so the
        // order holds the SKUs, packages and devices that were priced.
        for (SkuGroupResultsBean item1 : priceInfo.getSkuGroupResults()) {
            SkuGroupsBean bean=new SkuGroupsBean();
            bean.setSkuCode(item1.getSkuCode());
            bean.setPackageCode(item1.getPackageCode());
            bean.setContainerSids(item1.getContainerSids());
            skuGroupsBeanList.add(bean);
        }
        OrderCommonBean bean = new OrderCommonBean();
        // Order type 4 is the same value the upgrade screen uses for its orders.
        bean.setType(4);
        bean.setName(name);
        bean.setNum(num);
        bean.setMoney(money);
        bean.setSymbol(symbol);
        bean.setUnit(unit);
        bean.setSkuGroupsBeanList(skuGroupsBeanList);
        Router.getInstance().build("/cloudphonebuy/activity/PayOrderActivity")
                .withSerializable("pay_order", bean)
                .navigation();
    }
}
