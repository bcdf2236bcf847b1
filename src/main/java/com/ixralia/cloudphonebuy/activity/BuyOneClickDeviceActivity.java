/*
 * Lets the user buy several one-click devices: packages fetched through PhoneVipViewModel are
 * sorted by period and shown in a three-column grid, and the typed quantity picks the pricing
 * tier. Each edit of the quantity field, whether typed or set by tapping a package, runs
 * refreshPrice, which picks a package, highlights an exact match and shows the unit and total
 * price. The pay button copies the chosen package and quantity into an OrderCommonBean, opens the
 * pay-order screen and closes this one. selectedPackage is the shared state linking them: it stays
 * null until refreshPrice has run over loaded packages, and until then paying does nothing.
 */
package com.ixralia.cloudphonebuy.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.hb.common.cloudphonebuy.PackageVOListBean;
import com.hb.common.cloudphonebuy.ReOrderBean;
import com.hb.common.cloudphonebuy.RefreshCountPackageListBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.BuyOneClickDeviceAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityBuyOneClickDeviceBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import toast.ToastUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import util.DebouncedClickListener;
import util.LogSeverity;

import router.Router;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import dialog.PackageSelectDialog;

@Route(path = "/cloudphonebuy/activity/BuyOneClickDeviceActivity")
public class BuyOneClickDeviceActivity extends BaseMVVMActivity<ActivityBuyOneClickDeviceBinding, PhoneVipViewModel> {
    /**
     * Loaded packages, sorted by ascending period; the same list is handed to the adapter and to
     * the show-all dialog.
     */
    private List<PackageVOListBean> packageList;
    private ContainerBean changeParameters;
    /**
     * Taken from the package response and copied unchanged into the order.
     */
    private String productCode;
    private String skuCode;
    /**
     * Extra from the launching intent, null when absent; its package code marks a package as
     * selected when packages arrive.
     */
    private ReOrderBean reOrderBean;
    /**
     * Set only by refreshPrice and read by navigateToPayOrder.
     */
    private PackageVOListBean selectedPackage;

    @Override
    public ActivityBuyOneClickDeviceBinding createBinding() {
        return ActivityBuyOneClickDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public void initObservers() {
        viewModel.refreshCountPackageList.observe(this, new Observer<RefreshCountPackageListBean>() {
            @Override
            public void onChanged(RefreshCountPackageListBean refreshCountPackageListBean) {
                // The codes are stored for the order, so a later response replaces them.
                productCode = refreshCountPackageListBean.getProductCode();
                skuCode = refreshCountPackageListBean.getSkuCode();
                packageList = refreshCountPackageListBean.getPackageVOList();
                // 此处完成对选择套餐的升序排列
                Collections.sort(packageList, new Comparator<PackageVOListBean>() {
                    @Override
                    public int compare(PackageVOListBean o1, PackageVOListBean o2) {
                        // Ascending period order is what lets refreshPrice end on the largest tier
                        // not above the quantity.
                        return Integer.compare(o1.getPeriod(), o2.getPeriod());
                    }
                });

                if (reOrderBean != null) {
                    for (int i = 0; i < packageList.size(); i++) {
                        if (reOrderBean.getPackageCode().equals(packageList.get(i).getCode())) {
                            packageList.get(i).setSelect(true);
                            refreshPrice();
                        }
                    }
                }
                // The adapter list is the one refreshPrice scans, so its tier choice depends on
                // this sorted order.
                deviceAdapter.setList(packageList);

            }
        });

    }

    @Override
    public void initData() {
        changeParameters = (ContainerBean) getIntent().getSerializableExtra("change_parameters");
        // The result is delivered to the refreshCountPackageList observer registered in
        // initObservers.
        viewModel.loadRefreshCountPackageList();
    }

    @Override
    public void initView() {
        reOrderBean = (ReOrderBean) getIntent().getSerializableExtra("reOrderBean");
        binding.tvShowAll.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageSelectDialog dialog = new PackageSelectDialog(BuyOneClickDeviceActivity.this, packageList);
                dialog.show();
            }
        }));
        binding.tvPay.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                navigateToPayOrder();
            }
        }));
        // 购买台数输入监听
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-prices, including text set programmatically by an item click.
                refreshPrice();
            }
        });

        deviceAdapter = new BuyOneClickDeviceAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                // Writing the package period into the quantity field fires the text watcher, which
                // prices that quantity and highlights this package as an exact match.
                PackageVOListBean packageVOListBean = deviceAdapter.getData().get(position);
                binding.etNum.setText(packageVOListBean.getPeriod() + "");
            }
        });
    }

    /**
     * Builds the order from the current quantity text and selectedPackage and hands it to the
     * pay-order screen.
     */
    private void navigateToPayOrder() {
        String quantityStr = binding.etNum.getText().toString();
        if (TextUtils.isEmpty(quantityStr)) {
            ToastUtils.show(getResources().getString(R.string.please_enter_buy_times));
            return;
        }
        // No package is chosen until the packages have arrived and priced the quantity.
        if (selectedPackage == null) return;

        double unitPrice = selectedPackage.getPackagePrice();
        int quantity = Integer.parseInt(quantityStr);
        // With a quantity of 7 and a unit price of 2.5 this gives 17.5, the same product
        // refreshPrice displays.
        double totalPrice = quantity * unitPrice;

        OrderCommonBean orderCommonBean = new OrderCommonBean();
        orderCommonBean.setType(2);
        orderCommonBean.setName(getResources().getString(R.string.oneclick_device_unit_price));
        orderCommonBean.setPrice(unitPrice);
        orderCommonBean.setNum(quantity);
        orderCommonBean.setMoney(totalPrice);
        orderCommonBean.setProductCode(productCode);
        orderCommonBean.setPackageCode(selectedPackage.getCode());
        orderCommonBean.setSkuCode(skuCode);
        orderCommonBean.setSymbol(selectedPackage.getCurrencySymbol());
        orderCommonBean.setUnit(selectedPackage.getCurrencyUnit());

        // The order travels as a serializable extra named pay_order; finish() removes this screen
        // so back does not return to it.
        Router.getInstance().build("/cloudphonebuy/activity/PayOrderActivity")
                .withSerializable("pay_order", orderCommonBean)
                .navigation();
        finish();
    }

    private BuyOneClickDeviceAdapter deviceAdapter;

    /**
     * Chooses the tier for the typed quantity: starting from the first package, each package whose
     * period is below or equal to the quantity replaces the choice, so with periods 1, 5 and 10 a
     * quantity of 7 ends on the 5 package with none highlighted, 10 selects and highlights the 10
     * package, and 0 keeps the first. Does nothing while the adapter has no data.
     */
    private void refreshPrice() {
        if (deviceAdapter != null) {
            if (deviceAdapter.getData() != null && deviceAdapter.getData().size() > 0) {
                selectedPackage = deviceAdapter.getData().get(0);
                String quantityStr = binding.etNum.getText().toString();
                double quantity;
                if (!TextUtils.isEmpty(quantityStr)) {
                    quantity = Double.parseDouble(quantityStr);
                    binding.tvQuantity.setText(quantityStr);
                } else {
                    // An empty field counts as 0, so the total shown is zero in the first
                    // package's currency.
                    binding.tvQuantity.setText("0");
                    quantity = 0.0;
                }
                for (PackageVOListBean availablePackage : deviceAdapter.getData()) {

                    // Only an exact period match gets the select flag; every other package is
                    // cleared, so one highlight at most.
                    if (availablePackage.getPeriod() == quantity) {
                        selectedPackage = availablePackage;
                        availablePackage.setSelect(true);
                    } else {
                        availablePackage.setSelect(false);
                    }
                    if (quantity > availablePackage.getPeriod()) {
                        selectedPackage = availablePackage;
                    }

                }
                // Redraws the grid so the changed select flags show.
                deviceAdapter.notifyDataSetChanged();
                double totalPrice = quantity * selectedPackage.getPackagePrice();
                binding.tvUnitPrice.setText(selectedPackage.getCurrencySymbol() + selectedPackage.getPackagePrice());
                // The unit price is appended as the raw double, while the total is formatted with
                // the #0.00 pattern.
                binding.tvTotalPrice.setText(selectedPackage.getCurrencySymbol() + LogSeverity.format(totalPrice, "#0.00"));
            }
        }
    }
}
