package com.ixralia.cloudphonebuy.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.cloudphonebuy.PageOrderBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.OrderListAdapter;
import com.ixralia.cloudphonebuy.databinding.FragmentOrderListBinding;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import router.Router;

/**
 * One tab of My orders: the orders of one status (0 all), a page at a time. A row opens the order
 * detail; its buttons buy again, cancel, or pay a waiting order.
 */
public class OrderListFragment extends BaseMVVMFragment<FragmentOrderListBinding, PayOrderViewModel> {
    private static final int PAGE_SIZE = 10;
    public int status;
    public int pageNo = 1;
    public OrderListAdapter adapter;

    public static OrderListFragment newInstance(int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentOrderListBinding createBinding() {
        return FragmentOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public void initObservers() {
        viewModel.orderPageLiveData.observe(this, page -> {
            binding.refreshLayout.setRefreshing(false);
            if (pageNo == 1) {
                adapter.setList(page.getList());
            } else {
                adapter.addData(page.getList());
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            if (adapter.getData().size() >= page.getTotal()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        viewModel.refreshTrigger.observe(this, v -> refresh());
        viewModel.reOrderLiveData.observe(this, data -> {
            String type = data.getProductType();
            String path = "1".equals(type) ? "/cloudphonebuy/activity/PhoneVipActivity"
                    : "3".equals(type) ? "/cloudphonebuy/activity/BuyOneClickDeviceActivity"
                    : "6".equals(type) ? "/mine/cloud_drive/activity/CloudDriveExpansionActivity" : null;
            if (path != null) {
                Router.getInstance().build(path).withSerializable("reOrderBean", data).navigation();
            }
        });
        viewModel.renewSkuLiveData.observe(this, data -> Router.getInstance().build("/cloudphonebuy/activity/PhoneRenewActivity")
                .withParcelableArrayList("renewal_re_order", data).navigation());
        viewModel.payUrlLiveData.observe(this, detail -> Router.getInstance().build("/cloudphonebuy/activity/WxH5WebActivity")
                .withString("url", detail.getPayUrl()).withInt("payType", detail.getPayMethod().contains("wxpay") ? 1 : 0).navigation());
    }

    @Override
    public void initView() {
        status = getArguments().getInt("status");
        adapter = new OrderListAdapter();
        adapter.setEmptyView(R.layout.order_page_empty_view);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(attachedActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> Router.getInstance().build("/cloudphonebuy/activity/OrderDetailActivity")
                .withString("orderNo", adapter.getItem(position).getOrderNo()).navigation());
        adapter.setActionListener(this::onOrderAction);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadOrderPage(status, ++pageNo, PAGE_SIZE));
        binding.refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void initData() {
        refresh();
    }

    public final void refresh() {
        pageNo = 1;
        viewModel.loadOrderPage(status, pageNo, PAGE_SIZE);
    }

    /** 1 buys the order again, 2 cancels it, 3 pays it again. */
    public final void onOrderAction(int actionType, int position, PageOrderBean order) {
        if (actionType == 2) {
            viewModel.cancelOrder(order.getOrderNo());
        } else {
            viewModel.retryOrder(order.getOrderNo(), actionType);
        }
    }
}
