/*
 * Lets the user buy extra cloud drive capacity: pick a capacity SKU, then a duration package, see
 * the computed price, and go on to payment. Data moves through a chain of view-model LiveData:
 * initView loads the SKU list, whose observer preselects one SKU and loads its packages, whose
 * observer preselects one package and requests a price, whose observer stores the final price.
 * Tapping a grid item restarts the chain from that step. An optional reorder bean from the intent
 * picks the preselected SKU and package; otherwise the first of each is used.
 */
package com.ixralia.mine.cloud_drive.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.common.cloudphonebuy.ContainerPackageResult;
import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.hb.common.cloudphonebuy.PriceCalcBean;
import com.hb.common.cloudphonebuy.ReOrderBean;
import com.ixralia.mine.R;
import com.ixralia.mine.cloud_drive.adapter.CapacityDurationAdapter;
import com.ixralia.mine.cloud_drive.adapter.ExpansionPackageAdapter;
import com.ixralia.mine.cloud_drive.viewmodel.CloudDriveModelView;
import com.ixralia.mine.databinding.ActivityCloudDriveExpansionBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import router.Router;

import support.SupportHelper;

import toast.ToastUtils;

import util.DebouncedClickListener;
import android.text.format.Formatter;
import util.OrderFormatter;

@Route(path = "/mine/cloud_drive/activity/CloudDriveExpansionActivity")
public class CloudDriveExpansionActivity extends BaseMVVMActivity<ActivityCloudDriveExpansionBinding, CloudDriveModelView> {
    public ExpansionPackageAdapter packageAdapter;
    public CapacityDurationAdapter capacityAdapter;
    /**
     * Holds the final price from the last calculation; 0 means no usable duration is selected, and
     * submitOrder refuses.
     */
    public double price = 0.0; // 总价
    /**
     * The optional "reOrderBean" extra; when present, its SKU and package codes choose the
     * preselected items.
     */
    public ReOrderBean reOrder;
    /**
     * Holds the whole SKU list result, not one SKU item; its code is sent as the container code
     * for price and order requests.
     */
    public ContainerSkuListResult selectedSku;

    private void onServiceClick(View view) {
        SupportHelper.getInstance().open(this);
    }

    private void submitOrder(View view) {
        // The chosen duration is read from the capacity adapter's selection flags rather than from
        // a stored field.
        ContainerPackageVoItem containerPackageVoItem = getSelectedPackage();
        if (selectedSku == null) {
            ToastUtils.show(R.string.please_select_the_package_capacity);
            return;
        }
        // Price stays 0 until a calculation result arrives and is reset to 0 when a SKU has no
        // packages, so this also blocks ordering while a price request is pending.
        if(price == 0){
            ToastUtils.show(R.string.please_select_the_duration_of_the_package);
            return;
        }
        if (containerPackageVoItem != null) {
            String productName = selectedSku.getName() + containerPackageVoItem.getPackageName();
            double unitPrice = containerPackageVoItem.getPackagePrice();
            double totalPrice = price;
            int count = 1;
            String currencySymbol = containerPackageVoItem.getCurrencySymbol();
            String currencyUnit = containerPackageVoItem.getCurrencyUnit();
            // The order carries count 1, the calculated price as total, the package's list price
            // as unit price, and the container, SKU and package codes. It goes to the payment
            // screen as a serializable extra.
            OrderCommonBean orderCommonBean = new OrderCommonBean(3, productName, unitPrice, count, totalPrice, selectedSku.getCode(), containerPackageVoItem.getSkuCode(), containerPackageVoItem.getCode(), currencySymbol, currencyUnit);
            Router.getInstance()
                    .build("/cloudphonebuy/activity/PayOrderActivity")
                    .withSerializable("pay_order", orderCommonBean)
                    .navigation();
        } else {
            ToastUtils.show(R.string.please_select_the_duration_of_the_package);
        }
    }

    @Override
    public void initObservers() {
        viewModel.cloudDriveInfo.observe(this, new Observer<CloudDriveBean>() {
            @Override
            public void onChanged(CloudDriveBean info) {
                // Uses the same usage ratio as the main drive page but truncates it to a whole
                // percent; e.g. 300 of 1000 gives 30%, and zero capacity shows 0%.
                int percent = info.getCloudDisk() == 0 ? 0 : (int) ((double) info.getCloudDiskUsed() / info.getCloudDisk() * 100);
                binding.progressBar.setProgress(percent);
                binding.tvProgress.setText(percent + "%");
                binding.tvTotalSpace.setText("/" + Formatter.formatFileSize(CloudDriveExpansionActivity.this, info.getCloudDisk()));
                binding.tvUsedSpace.setText(Formatter.formatFileSize(CloudDriveExpansionActivity.this, info.getCloudDiskUsed()));
            }
        });

        viewModel.containerSkuList.observe(this, new Observer<ContainerSkuListResult>() {
            @Override
            public void onChanged(ContainerSkuListResult result) {
                if (result != null) {
                    // A null result keeps the previous selectedSku.
                    selectedSku = result;
                }
                if(result != null && result.getSkuVOList() != null && result.getSkuVOList().size() > 0){
                    int pos = 0;
                    if(reOrder != null){
                        // The loop does not stop at the first match, so if several items share the
                        // reorder's SKU code the last one is preselected. With no match or no
                        // reorder, position 0 is used.
                        for (int i = 0; i < result.getSkuVOList().size(); i++) {
                            if (reOrder.getSkuCode().equals(result.getSkuVOList().get(i).getSkuCode())) {
                                pos = i;
                            }
                        }
                    }
                    // The item is marked before addData, so the grid first renders it as selected;
                    // loading its packages starts the next step of the chain.
                    result.getSkuVOList().get(pos).setSelected(true);
                    requestSkuDetail(result.getSkuVOList().get(pos).getSkuCode());
                }
                if (result != null && result.getSkuVOList() != null) {
                    packageAdapter.addData(result.getSkuVOList());
                }
            }
        });

        viewModel.containerPackage.observe(this, new Observer<ContainerPackageResult>() {
            @Override
            public void onChanged(ContainerPackageResult result) {
                // The duration grid is emptied first so packages from an earlier SKU do not
                // remain, even when the new result is null or empty.
                capacityAdapter.getData().clear();
                capacityAdapter.notifyDataSetChanged();
                if (result != null && result.getPackageVOList() != null && result.getPackageVOList().size() > 0) {
                    int pos = 0;
                    if(reOrder != null ){
                        for (int i = 0; i < result.getPackageVOList().size(); i++) {
                            // Uses the same last-match rule as for SKUs, comparing the reorder's
                            // package code with each package's code.
                            if (reOrder.getPackageCode().equals(result.getPackageVOList().get(i).getCode())) {
                                pos = i;
                            }
                        }
                    }

                    result.getPackageVOList().get(pos).setSelected(true);
                    // A price is requested only once the SKU list has arrived, because the
                    // container code comes from selectedSku.
                    if (selectedSku != null) {
                        ContainerPackageVoItem selectedPackage = result.getPackageVOList().get(pos);
                        updatePriceLabel(selectedPackage);
                        requestPriceCalc(selectedSku.getCode(), selectedPackage.getSkuCode(), selectedPackage.getCode());
                    }
                } else {
                    // An empty package list resets the price and shows it as "0.0", which makes
                    // submitOrder refuse.
                    price = 0;
                    binding.tvAmount.setText(price + "");
                }

                if (result != null && result.getPackageVOList() != null) {
                    capacityAdapter.addData(result.getPackageVOList());
                }
            }
        });

        viewModel.priceCalc.observe(this, new Observer<PriceCalcBean>() {
            @Override
            public void onChanged(PriceCalcBean priceCalcBean) {
                // The stored price is what submitOrder later checks and sends as the order total.
                price = priceCalcBean.getFinalPrice();
                binding.tvAmount.setText(priceCalcBean.getFinalPrice() + "");
            }
        });
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CloudDriveModelView.class);
    }

    @Override
    public ActivityCloudDriveExpansionBinding createBinding() {
        return ActivityCloudDriveExpansionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The extra may be absent, leaving reOrder null so the first items are preselected.
        reOrder = (ReOrderBean) getIntent().getSerializableExtra("reOrderBean");
        // 初始化第一组容器
        packageAdapter = new ExpansionPackageAdapter();
        // SKUs show in a three-column grid and durations in a four-column grid.
        binding.capacityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.capacityRecycler.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Gives single selection: every flag is cleared, the tapped one is set, then that
                // SKU's packages are requested and the whole grid is redrawn.
                for (int i = 0; i < packageAdapter.getData().size(); i++) {
                    packageAdapter.getData().get(i).setSelected(false);
                }
                packageAdapter.getData().get(position).setSelected(true);
                requestSkuDetail(packageAdapter.getData().get(position).getSkuCode());
                packageAdapter.notifyDataSetChanged();
            }
        });

        // 初始化第二组容器
        capacityAdapter = new CapacityDurationAdapter();
        binding.timeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.timeRecycler.setAdapter(capacityAdapter);
        capacityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < capacityAdapter.getData().size(); i++) {
                    capacityAdapter.getData().get(i).setSelected(false);
                }
                capacityAdapter.getData().get(position).setSelected(true);
                ContainerPackageVoItem selectedPackage = capacityAdapter.getItem(position);
                updatePriceLabel(selectedPackage);
                // Uses selectedSku's code as the container code, which relies on the SKU list
                // having arrived before any durations exist.
                requestPriceCalc(selectedSku.getCode(), selectedPackage.getSkuCode(), selectedPackage.getCode());
                capacityAdapter.notifyDataSetChanged();
            }
        });
        binding.tvService.setOnClickListener(new DebouncedClickListener(this::onServiceClick));
        binding.tvBuy.setOnClickListener(new DebouncedClickListener(this::submitOrder));

        // The two loads are independent: the SKU list starts the package and price chain, and the
        // drive info feeds the usage header.
        viewModel.loadContainerSkuList();
        viewModel.loadCloudDriveInfo();

    }

    public final void requestSkuDetail(String skuCode) {
        viewModel.loadContainerPackage(skuCode);
    }

    public final void requestPriceCalc(String containerCode, String skuCode, String packageCode) {
        // Quantity is fixed at 1, matching the count placed in the order.
        viewModel.calcPrice(containerCode, skuCode, packageCode, 1);
    }

    /**
     * Returns the first duration flagged as selected, or null if none is flagged or the adapter is
     * not built yet.
     */
    public final ContainerPackageVoItem getSelectedPackage() {
        if (capacityAdapter != null) {
            for (int i = 0; i < capacityAdapter.getData().size(); i++) {
                if (capacityAdapter.getData().get(i).isSelected()) {
                    return capacityAdapter.getData().get(i);
                }
            }
        }
        return null;
    }

    public final void updatePriceLabel(ContainerPackageVoItem selectedPackage) {
        // Joins the currency symbol, the discount price and a period suffix; e.g. "$" and 9.9 give
        // "$9.9/" followed by the suffix for the period unit.
        String realPrice = selectedPackage.getCurrencySymbol() + selectedPackage.getDiscountPrice() + "/"
                + OrderFormatter.getUnitSuffix(selectedPackage.getPeriodUnit());
        if (packageAdapter != null) {
            for (int i = 0; i < packageAdapter.getData().size(); i++) {
                // Each SKU item whose code matches the package's SKU code is marked selected and
                // given the label. Other items keep their flags, because this loop clears none.
                if (selectedPackage.getSkuCode().equals(packageAdapter.getData().get(i).getSkuCode())) {
                    packageAdapter.getData().get(i).setSelected(true);
                    packageAdapter.getData().get(i).setUnitPriceStr(realPrice);
                    packageAdapter.notifyItemChanged(i);
                }
            }
        }
    }

}
