/*
 * Shows one order's details, fetched by the order number passed in the intent, and lets the user
 * copy the number, cancel or refund, confirm, or retry it. initView reads orderNo and requests the
 * detail. The detail observer stores orderDetail and currencySymbol, shows a renew list, an
 * upgrade list or a single product card depending on resolveOrderType, and then fills in the
 * prices and status. Each button handler returns early until the first detail emission has set
 * orderDetail. The other observers open other screens when the view model posts reorder data, a
 * WeChat pay URL or renewal SKUs, and refreshTrigger fetches the detail again.
 */
package com.ixralia.cloudphonebuy.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.cloudphonebuy.ExtensionBean;
import com.hb.common.cloudphonebuy.GetOrderDetailBean;
import com.hb.common.cloudphonebuy.GetOrderDetailItem;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.RenewOrderDetailAdapter;
import com.ixralia.cloudphonebuy.adapter.UpgradeOrderDetailAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityOrderDetailBinding;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;
import util.OrderFormatter;

import router.Router;

import dialog.LogSeverity;

/**
 * 订单详情
 */
@Route(path = "/cloudphonebuy/activity/OrderDetailActivity")
public class OrderDetailActivity extends BaseMVVMActivity<ActivityOrderDetailBinding, PayOrderViewModel> {

    /**
     * Read from the intent in initView, and used again by the refreshTrigger observer to re-fetch,
     * so a refresh does not depend on orderDetail being loaded.
     */
    public String orderNo;
    public RenewOrderDetailAdapter renewAdapter;
    public UpgradeOrderDetailAdapter upgradeAdapter;
    public GetOrderDetailBean orderDetail;
    public String currencySymbol = "";


    @Override
    public void initObservers() {
        // Runs on every emission, including refreshes, so the list adapters are rebuilt and the
        // copy listener is replaced to capture the newest detail.
        viewModel.orderDetailLiveData.observe(this, detail -> {

            orderDetail = detail;
            currencySymbol = orderDetail.getCurrencySymbol();
            // With a null sub list no item section is shown, but the price and status block below
            // is still bound.
            if (detail.getSubList() != null) {
                // For example, product type 1 with operation type 2 gives 12 and shows the renew
                // list, and 1 with 7 gives 17 and shows the upgrade list. Every other code (11,
                // 31, 61 or 0) falls through to the single product card.
                int orderState = resolveOrderType(detail);
                if (orderState == 12) {
                    bindRenewList(detail);
                } else if (orderState == 17) {
                    bindUpgradeList(detail);
                } else {
                    bindProductItem(detail);
                }
            }

            bindPriceInfo(detail);
            // 复制
            binding.copyButton.setOnClickListener(new DebouncedClickListener(v -> {
                // 获取 ClipboardManager 实例
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个新的 ClipData 对象，参数包括标签和要复制的文本
                ClipData clip = ClipData.newPlainText("label", detail.getOrderNo());
                // 将 ClipData 对象设置到剪贴板上
                clipboard.setPrimaryClip(clip);

                //复制成功
                ToastUtils.show(OrderDetailActivity.this.getString(R.string.the_order_number_has_been_copied));
            }));

        });

        // 监听再次下单结果
        viewModel.reOrderLiveData.observe(this, data -> {
            // The reorder data carries its product type as a string, so these cases compare text.
            // Any value other than "1", "3" or "6" navigates nowhere.
            switch (data.getProductType()) {
                case "1":
                    //手机相关
                    Router.getInstance().build("/cloudphonebuy/activity/PhoneVipActivity")
                            .withSerializable("reOrderBean", data).navigation();
                    break;
                case "3":
                    //一键设备相关
                    Router.getInstance().build("/cloudphonebuy/activity/BuyOneClickDeviceActivity")
                            .withSerializable("reOrderBean", data).navigation();
                    break;
                case "6":
                    //网盘相关
                    Router.getInstance().build("/mine/cloud_drive/activity/CloudDriveExpansionActivity")
                            .withSerializable("reOrderBean", data).navigation();
                    break;
                default:
                    break;
            }
        });

        viewModel.refreshTrigger.observe(this, v -> {
            viewModel.getOrderDetail(orderNo);
        });

        viewModel.payUrlLiveData.observe(this, detail -> {
            // Only the "wxpay" method opens the in-app web page with the returned pay URL. Other
            // methods are ignored here.
            if (detail != null && detail.getPayMethod().equals("wxpay")) {
                //微信支付
                Router.getInstance().build("/cloudphonebuy/activity/WxH5WebActivity")
                        .withString("url", detail.getPayUrl())
                        .withInt("payType", 1)
                        .navigation();
            }
        });

        viewModel.renewSkuLiveData.observe(this, data -> {
            //跳转续费
            Router.getInstance().build("/cloudphonebuy/activity/PhoneRenewActivity")
                    .withParcelableArrayList("renewal_re_order", data).navigation();

        });
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PayOrderViewModel.class);
    }

    /**
     * 通过 getProductType() 和 getOptType() 组合判断具体类型
     */
    public int resolveOrderType(GetOrderDetailBean detail) {
        // The result is the product type times ten plus the operation type, for the listed pairs
        // only. For example, 1 and 7 give 17, and 3 and 1 give 31. Any other pair, such as 3 and
        // 2, returns 0.
        int productType = detail.getProductType();
        int optType = detail.getOptType();

        // 手机类型判断
        if (productType == 1) {
            if (optType == 1) {
                return 11;
            } else if (optType == 2) {
                return 12;
            } else if (optType == 7) {
                return 17;
            }
        }

        // 一键设备
        if (productType == 3 && optType == 1) {
            return 31;
        }

        // 网盘
        if (productType == 6 && optType == 1) {
            return 61;
        }

        // 未知/默认
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // When the extra is missing or empty, the method returns before fetching and before any
        // button listener is attached, so the page stays unpopulated and the buttons do nothing.
        orderNo = getIntent().getStringExtra("orderNo");
        if (TextUtils.isEmpty(orderNo)) return;
        // 刷新订单
        viewModel.getOrderDetail(orderNo);


        binding.cancelButton.setOnClickListener(new DebouncedClickListener(view -> {
            onCancelClick(view);
        }));
        binding.confirmButton.setOnClickListener(new DebouncedClickListener(view -> {
            showConfirmDialog(view);
        }));
        binding.retryButton.setOnClickListener(new DebouncedClickListener(view -> {
            onRetryClick(view);
        }));
    }


    @Override
    public ActivityOrderDetailBinding createBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    public final void onCancelClick(View v) {
        if (null == orderDetail) return;
        // Renew orders (12) are refunded, and every other resolved type, including 0, is
        // cancelled.
        int order = resolveOrderType(orderDetail);
        if (order == 12) {
            viewModel.refundOrder(orderDetail.getOrderNo());
        } else {
            viewModel.cancelOrder(orderDetail.getOrderNo());
        }
    }

    /**
     * Dereferences orderDetail without a check. It is reached only through the showConfirmDialog
     * callback, which has already returned when orderDetail is null.
     */
    public final void reloadOrder() {
        // 刷新
        viewModel.getOrderDetail(orderDetail.getOrderNo());
    }


    public final void showConfirmDialog(View view) {
        if (null == orderDetail) return;

        // The dialog receives the loaded order number, and its callback reloads the detail so the
        // page reflects the new state.
        LogSeverity.getInstance().show(OrderDetailActivity.this, orderDetail.getOrderNo(), () -> reloadOrder());

    }

    public final void onRetryClick(View view) {
        if (null == orderDetail) return;
        // Uses the order number from the loaded detail, not the intent extra.
        viewModel.retryOrder(orderDetail.getOrderNo(), 1);
    }

    public final void bindProductItem(GetOrderDetailBean detail) {
        // The card is made visible before the size check, so an empty sub list leaves it shown
        // with only its layout defaults.
        binding.productItem.layout.setVisibility(View.VISIBLE);
        GetOrderDetailItem sub = null;
        if (detail.getSubList().size() > 0) {
            // Only the first sub item is displayed, even when the list holds more.
            sub = detail.getSubList().get(0);
            Drawable drawable = OrderFormatter.getLevelDrawable(sub.getLevel());
            if (drawable != null) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so it is
                // sized to its intrinsic dimensions first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                binding.productItem.skuName.setCompoundDrawables(drawable, null, null, null);
                binding.productItem.skuName.setCompoundDrawablePadding(15);
            }
            // Built as SKU name, a space, the period, then the unit suffix for the item's unit.
            binding.productItem.skuName.setText(sub.getSkuName() + " " + sub.getPeriod() + OrderFormatter.getUnitSuffix(sub.getUnit()));
            binding.productItem.payAmount.setText(currencySymbol + " " + detail.getPayAmountYuan());
            binding.productItem.num.setText("x" + detail.getNum());

            ExtensionBean bean = sub.getExtensionInfo();
            if (null != bean) {
                // The CPU, RAM and storage values are turned into strings by concatenation,
                // formatted into the hardware-info resource, and appended directly after the
                // product name.
                String about = String.format(getString(R.string.order_phone_hardware_info), bean.getCpu() + "", bean.getRam() + "", bean.getStorage() + "");
                binding.productItem.productName.setText(sub.getItemProductName() + about);
            } else {
                binding.productItem.productName.setText(sub.getItemProductName());
            }

        }

    }

    public final void bindPriceInfo(GetOrderDetailBean detail) {
        binding.totalAmount.setText(currencySymbol + " " + detail.getTotalAmountYuan());
        binding.discountAmount.setText(currencySymbol + " " + detail.getDiscountAmount());
        binding.payAmount.setText(currencySymbol + " " + detail.getPayAmountYuan());
        binding.orderNo.setText(detail.getOrderNo());
        binding.createTime.setText(OrderFormatter.formatTime(detail.getCreateTime()));
        binding.optType.setText(OrderFormatter.getOptTypeName(detail.getOptType()));

        int orderType = resolveOrderType(detail);
        int orderStatus = detail.getOrderStatus();
        detail.getPayStatus();
        // Status 1 shows the action row. Any other status hides it, and then hides the cancel
        // button for upgrade orders (17) and shows it for every other type.
        if (orderStatus == 1) {
            binding.statusActionsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.statusActionsLayout.setVisibility(View.GONE);
            if (orderType == 17) {
                binding.cancelButton.setVisibility(View.GONE);
            } else {
                binding.cancelButton.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 绑定列表：手机续费订单
     */
    public final void bindRenewList(GetOrderDetailBean detail) {
        // A new adapter replaces the previous one on each detail emission, so a refresh never
        // appends to stale rows.
        renewAdapter = new RenewOrderDetailAdapter();
        binding.renewList.layout.setVisibility(View.VISIBLE);
        binding.renewList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.renewList.recyclerView.setAdapter(renewAdapter);

        // The renew list shows every sub item unfiltered, unlike the upgrade list.
        renewAdapter.setList(detail.getSubList());
    }


    /**
     * 绑定列表：手机升级订单
     */
    public final void bindUpgradeList(GetOrderDetailBean detail) {
        upgradeAdapter = new UpgradeOrderDetailAdapter();
        binding.upgradeList.layout.setVisibility(View.VISIBLE);
        binding.upgradeList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.upgradeList.recyclerView.setAdapter(upgradeAdapter);

        // Only sub items that have target extension info are kept. For example, three sub items
        // with one lacking it produce two rows.
        List<GetOrderDetailItem> listData = new ArrayList<>();

        // The only caller invokes this only when the sub list is non-null, so this check never
        // skips in practice.
        if (detail.getSubList() != null) {
            for (int i = 0; i < detail.getSubList().size(); i++) {
                if (detail.getSubList().get(i).getTargetExtensionInfo() != null) {
                    listData.add(detail.getSubList().get(i));
                }
            }
            upgradeAdapter.setList(listData);
        }
    }
}
