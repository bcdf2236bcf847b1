/*
 * Upgrade screen for cloud phones: it takes device rows grouped by SKU ("phone_upgrade") and
 * candidate target SKUs ("data"), gives each row a target, gets the upgrade price and sends the
 * chosen targets to the pay-order screen. loadData reads both extras and calls
 * populateUpgradeTargets. That sets a default target per row and calls requestUpgradePrices, whose
 * answer reaches showUpgradePrice through the upgradePrice observer. New device choices from the
 * "phone_upgrade" event and target picks from the SKU dialog both rebuild the rows and ask for a
 * new price. priceInfo is cleared on each request, and the confirm button does nothing until an
 * answer arrives.
 */
package com.ixralia.cloudphonebuy.activity;

import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.common.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.common.bean.cloudphonebuy.UpgradeDetailsBean;
import com.hb.common.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.PhoneUpgradeAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityPhoneUpgradeBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;
import util.Logger;

import router.Router;

import dialog.SkuSelectDialog;

/**
 * Description：手机升级页面
 */
@Route(path = "/cloudphonebuy/activity/PhoneUpgradeActivity")
public class PhoneUpgradeActivity extends BaseMVVMActivity<ActivityPhoneUpgradeBinding, PhoneVipViewModel> {

    public PhoneUpgradeAdapter adapter;
    /**
     * Latest upgrade price response; null between a request and its answer.
     */
    public UpgradePriceBean priceInfo;
    /**
     * One row per source SKU, holding its devices plus the upgrade target name, code and level
     * chosen for it.
     */
    public ArrayList<SkuResourceListBean> skuList = new ArrayList<>();
    //可选择升级目标列表
    public ArrayList<SkuResourceListBean> selectableSkus = new ArrayList<>();
    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }
    @Override
    public ActivityPhoneUpgradeBinding createBinding() {
        return ActivityPhoneUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebouncedClickListener(v -> finish()));
        //支付订单
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener(v -> {
            // Taps before the first price response are ignored. Each row's devices go to the
            // order as one group whose SKU is the target of the upgrade.
            if (priceInfo == null) return;
            List<SkuGroupsBean> groups = new ArrayList<>();
            int num = 0;
            // num counts devices across all rows: rows with 2 and 3 devices give 5.
            for (SkuResourceListBean item : skuList) {
                SkuGroupsBean group = new SkuGroupsBean();
                group.setSkuCode(item.getUpgradeSkuCode());
                group.setSkuName(item.getUpgradeSkuName());
                group.setLevel(item.getUpgradeLevel());
                List<String> ids = new ArrayList<>();
                for (ContainerBean containerBean : item.getList()) {
                    ids.add(containerBean.getContainerSid());
                }
                group.setContainerSids(ids);
                num += ids.size();
                groups.add(group);
            }
            OrderCommonBean bean = new OrderCommonBean();
            bean.setType(4);
            bean.setName(getString(R.string.cphonebuy_phone_update_batch));
            bean.setNum(num);
            // The total arrives as a string; Double.parseDouble throws if it is not numeric.
            // Unlike the renewal order, no currency unit is set here.
            bean.setMoney(Double.parseDouble(priceInfo.getTotalUpgradePriceYuan()));
            bean.setSymbol(priceInfo.getCurrencySymbol());
            bean.setSkuGroupsBeanList(groups);
            Router.getInstance().build("/cloudphonebuy/activity/PayOrderActivity")
                    .withSerializable("pay_order", bean)
                    .navigation();
        }));

        // Builds the rules text as HTML, alternating gray and red parts; the first three parts are
        // split by line breaks and the fourth follows the third on the same line.
        String str1 = "<font color='#848484'>"+getResources().getString(R.string.cphonebuy_upgrade_rules_one)+"</font>"
                +"<font color='#D40F0F'><br>"+getResources().getString(R.string.cphonebuy_upgrade_rules_two)+"</font>"
                +"<font color='#848484'><br>"+getResources().getString(R.string.cphonebuy_upgrade_rules_three)+"</font>"
                +"<font color='#D40F0F'>"+getResources().getString(R.string.cphonebuy_upgrade_rules_four)+"</font>";
        binding.tvRules.setText(HtmlCompat.fromHtml(str1,HtmlCompat.FROM_HTML_MODE_LEGACY));

        //是否同步
        binding.flYes.setOnClickListener(view -> updateTabSelection(true));
        binding.flNo.setOnClickListener(view -> updateTabSelection(false));
        // The screen opens with "yes" selected.
        updateTabSelection(true);

        adapter = new PhoneUpgradeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(PhoneUpgradeActivity.this));
        binding.recyclerView.setAdapter(adapter);
        // Opens level selection in mode 4 with the current rows; onEvent handles the result under
        // the "phone_upgrade" action.
        adapter.setPhoneClickListener(new PhoneUpgradeAdapter.OnPhoneClickListener() {
            @Override
            public void onSkuClick(SkuResourceListBean bean) {
                //跳转手机档位选择页面
                Router.getInstance().build("/telribex/activity/PhoneSelectVipActivity")
                        .withInt("phone_select_vip", 4)
                        .withInt("level", bean.getLevel())
                        .withParcelableArrayList("data", skuList)
                        .navigation();
            }
        });

        adapter.setPackageClickListener(new PhoneUpgradeAdapter.OnPackageClickListener() {
            @Override
            public void onSkuClick(SkuResourceListBean bean) {
                //弹出机型选择的弹窗
                List<SkuResourceListBean> list = new ArrayList<>();
                // Offers only candidates at or above the row's own level, and marks the one equal
                // to the row's current target. Example: a level 2 row targeting X, with candidates
                // at levels 1, 2 and 3, shows the level 2 and 3 ones with X marked. The select
                // flag is written onto the shared selectableSkus objects.
                for (SkuResourceListBean item : selectableSkus) {
                    //大于或等于当前机型档位的机型才显示
                    if (item.getLevel()>=bean.getLevel()){
                        item.setSelect(bean.getUpgradeSkuCode().equals(item.getSkuCode()));
                        list.add(item);
                    }
                }
                SkuSelectDialog dialog = new SkuSelectDialog(PhoneUpgradeActivity.this, list, new SkuSelectDialog.OnSkuSelectListener() {
                    @Override
                    public void onSkuSelected(SkuResourceListBean sku) {
                        // Closing the dialog without a choice passes null, which leaves the row
                        // unchanged.
                        if (sku!=null){
                            Logger.debug("cccccc","升级版本------------>"+sku.getSkuCode());
                            //选择机型后，更新adapter列表和价格
                            applyUpgradeSku(bean,sku);
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public void loadData() {
        // Both extras are null when the intent lacks them; populateUpgradeTargets then does
        // nothing, so no price is requested.
        skuList = getIntent().getParcelableArrayListExtra("phone_upgrade");
        selectableSkus = getIntent().getParcelableArrayListExtra("data");
        populateUpgradeTargets();
    }

    @Override
    public void initObservers() {
        //升级价格获取
        viewModel.upgradePrice.observe(this, this::showUpgradePrice);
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
            case "phone_upgrade":
                mergeUpgradeSkus((ArrayList<SkuResourceListBean>) event.getData());
                break;
        }
    }

    /**
     * 合并选择的机型和已选的升级机型
     */
    private void mergeUpgradeSkus(ArrayList<SkuResourceListBean> list) {
        // Keeps only incoming rows whose SKU code is already in skuList, taking devices and the
        // source SKU from the incoming row and the upgrade target from the existing row; unknown
        // codes are dropped.
        List<SkuResourceListBean> newList = new ArrayList<>();

        for (SkuResourceListBean item1 : list) {
            for (SkuResourceListBean item2 : skuList) {
                if (item1.getSkuCode().equals(item2.getSkuCode())) {
                    SkuResourceListBean bean = new SkuResourceListBean();
                    bean.setSkuName(item1.getSkuName());
                    bean.setSkuCode(item1.getSkuCode());
                    bean.setLevel(item1.getLevel());
                    bean.setList(item1.getList());
                    bean.setUpgradeSkuName(item2.getUpgradeSkuName());
                    bean.setUpgradeSkuCode(item2.getUpgradeSkuCode());
                    bean.setUpgradeLevel(item2.getUpgradeLevel());
                    newList.add(bean);
                }
            }
        }
        skuList.clear();
        skuList.addAll(newList);
        adapter.setList(skuList);
        requestUpgradePrices();
    }

    /**
     * 构建可升级的机型列表
     */
    private void populateUpgradeTargets() {
        // Rows at level 5 or above are skipped. Every other row defaults to a target exactly one
        // level up, so a level 2 row gets the level 3 sku. A row with no sku at that level is
        // dropped. If several skus share that level, the first match is used as the target.
        if (skuList != null&&selectableSkus != null) {
            List<SkuResourceListBean> list = new ArrayList<>();
            for (SkuResourceListBean item : skuList) {
                if (item.getLevel()<5){
                    SkuResourceListBean bean=new SkuResourceListBean();
                    // The new row shares the old row's device list object, not a copy.
                    bean.setList(item.getList());
                    bean.setSkuName(item.getSkuName());
                    bean.setSkuCode(item.getSkuCode());
                    bean.setLevel(item.getLevel());
                    for (SkuResourceListBean sku : selectableSkus) {
                        if ((item.getLevel()+1)==sku.getLevel()){
                            bean.setUpgradeSkuName(sku.getSkuName());
                            bean.setUpgradeSkuCode(sku.getSkuCode());
                            bean.setUpgradeLevel(sku.getLevel());
                            list.add(bean);
                            break;
                        }
                    }
                }
            }
            // Rows skipped above leave skuList here, so they appear neither on screen nor in the
            // price request.
            skuList.clear();
            skuList.addAll(list);
            adapter.setList(skuList);
            requestUpgradePrices();
        }
    }

    /**
     * 切换是否同步的选中状态
     */
    public final void updateTabSelection(boolean isSyncYes) {
        // Only swaps the backgrounds, selected states and the visible hint of the two options; the
        // choice is not stored or added to the order.
        if (isSyncYes) {
            binding.flYes.setBackgroundResource(R.drawable.bg_radius_6dp_stroke_fffbf1_e2945f);
            binding.flNo.setBackgroundResource(com.hb.common.R.drawable.bg_radius_6dp_stroke_dedee8);
            binding.tvSyncYes.setSelected(true);
            binding.tvSyncNo.setSelected(false);
            binding.tvYes.setVisibility(View.VISIBLE);
            binding.tvNo.setVisibility(View.GONE);
        } else {
            binding.flYes.setBackgroundResource(com.hb.common.R.drawable.bg_radius_6dp_stroke_dedee8);
            binding.flNo.setBackgroundResource(R.drawable.bg_radius_6dp_stroke_fffbf1_e2945f);
            binding.tvSyncNo.setSelected(true);
            binding.tvSyncYes.setSelected(false);
            binding.tvYes.setVisibility(View.GONE);
            binding.tvNo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 更新已选择的sku的升级信息
     */
    public final void applyUpgradeSku(SkuResourceListBean sku, SkuResourceListBean upgradeSku) {
        // Only the first row with the tapped row's SKU code gets the new target.
        for (SkuResourceListBean item : skuList) {
            if (item.getSkuCode().equals(sku.getSkuCode())) {
                item.setUpgradeSkuName(upgradeSku.getSkuName());
                item.setUpgradeSkuCode(upgradeSku.getSkuCode());
                item.setUpgradeLevel(upgradeSku.getLevel());
                break;
            }
        }
        adapter.setList(skuList);
        //刷新价格
        requestUpgradePrices();
    }

    /**
     * Builds one request entry per row, holding the target SKU code and the device sids but not
     * the source SKU. Example: a row with devices s1 and s2 and target T gives targetSkuCode T and
     * containerIds [s1, s2].
     */
    private void requestUpgradePrices() {
        // Until the new price arrives, pay waits rather than use the former one.
        priceInfo = null;
        //转换成需要的参数
        List<RenewalPriceBean> list = new ArrayList<>();
        for (SkuResourceListBean item : skuList) {
            RenewalPriceBean bean = new RenewalPriceBean();
            bean.setTargetSkuCode(item.getUpgradeSkuCode());
            List<String> ids = new ArrayList<>();
            for (ContainerBean containerBean : item.getList()) {
                ids.add(containerBean.getContainerSid());
            }
            bean.setContainerIds(ids);
            list.add(bean);
        }
        //获取升级价格
        viewModel.loadUpgradePrice(list);
    }

    /**
     * 显示升级的价格
     */
    public final void showUpgradePrice(UpgradePriceBean bean) {
        priceInfo = bean;
        // The total is shown as the raw string from the response.
        binding.tvAllPrice.setText(bean.getTotalUpgradePriceYuan());
        if (bean.getUpgradeDetails()!=null){
            //更新adapter机型的费用显示
            for (SkuResourceListBean item : skuList) {
                // Matches row prices by original SKU code: if several details share a code the
                // last one wins, and a row with no matching detail keeps its previous price.
                for (UpgradeDetailsBean detail : bean.getUpgradeDetails()) {
                    if (item.getSkuCode().equals(detail.getOriginalSkuCode())){
                        item.setGroupUpgradePrice(detail.getGroupUpgradePrice());
                    }
                }
            }
            adapter.setList(skuList);
        }
    }
}
