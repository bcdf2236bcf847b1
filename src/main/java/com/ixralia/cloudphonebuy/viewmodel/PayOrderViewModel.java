package com.ixralia.cloudphonebuy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.common.bean.cloudphonebuy.OrderDetailBean;
import com.hb.common.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.common.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.common.cloudphonebuy.AreaBean;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.GetOrderDetailBean;
import com.hb.common.cloudphonebuy.OrderCreateBean;
import com.hb.common.cloudphonebuy.OrderPageResult;
import com.hb.common.cloudphonebuy.PayWayBean;
import com.hb.common.cloudphonebuy.ReOrderBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import app.network2.UserSession;
import cloudphonebuydata.PayOrderRepository;
import network.ApiObserver;
import toast.ToastUtils;

/**
 * Checkout, payment result and order screens. Each method sends one request with the current
 * access token and publishes the answer to its field; a failure shows the server's message.
 */
public class PayOrderViewModel extends BaseViewModel<PayOrderRepository> {

    public SingleLiveData<GetOrderDetailBean> orderDetailLiveData = new SingleLiveData<>();
    public SingleLiveData<OrderPageResult> orderPageLiveData = new SingleLiveData<>();
    public SingleLiveData<ReOrderBean> reOrderLiveData = new SingleLiveData<>();
    public SingleLiveData<ArrayList<SkuGroupsBean>> renewSkuLiveData = new SingleLiveData<>();
    public SingleLiveData<OrderDetailBean> payUrlLiveData = new SingleLiveData<>();
    public SingleLiveData<String> refreshTrigger = new SingleLiveData<>();
    public SingleLiveData<List<PayWayBean>> payWayListLiveData = new SingleLiveData<>();
    public SingleLiveData<List<AreaBean>> areaListLiveData = new SingleLiveData<>();
    public SingleLiveData<OrderCreateBean> orderCreateLiveData = new SingleLiveData<>();
    public SingleLiveData<OrderCreateBean> groupOrderCreateLiveData = new SingleLiveData<>();
    public SingleLiveData<ContainerSkuListResult> containerSkuList = new SingleLiveData<>();

    public PayOrderViewModel(@NonNull Application application) {
        super(application);
        model = new PayOrderRepository();
    }

    private static String token() {
        return UserSession.getInstance().getAccessToken();
    }

    /** Publishes the answer to target, or toasts the failure. */
    private static <T> ApiObserver<T> into(SingleLiveData<T> target) {
        return new ApiObserver<T>() {
            @Override
            public void onSuccess(T result) {
                target.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                ToastUtils.show(message);
            }
        };
    }

    private static Map<String, Object> order(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        return params;
    }

    public void loadContainerSkuList() {
        model.containerSkuList(token()).subscribe(into(containerSkuList));
    }

    public void getOrderDetail(String orderNo) {
        model.orderDetail(token(), ApiClient.mapToRequestBody(order(orderNo))).subscribe(into(orderDetailLiveData));
    }

    /** status 0 lists every order, else 1 waiting, 2 completed, 3 failed, 4 cancelled. */
    public void loadOrderPage(int status, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.orderPage(token(), ApiClient.mapToRequestBody(params)).subscribe(into(orderPageLiveData));
    }

    public void cancelOrder(String orderNo) {
        model.cancelOrder(token(), ApiClient.mapToRequestBody(order(orderNo))).subscribe(into(refreshTrigger));
    }

    public void refundOrder(String orderNo) {
        model.refundOrder(token(), ApiClient.mapToRequestBody(order(orderNo))).subscribe(into(refreshTrigger));
    }

    /**
     * action as in OrderListAdapter: 1 buys the order again (a renewal goes to renewSkuLiveData,
     * anything else to reOrderLiveData), 3 pays a waiting order again (payUrlLiveData).
     */
    public void retryOrder(String orderNo, int action) {
        if (action == 3) {
            model.repay(token(), ApiClient.mapToRequestBody(order(orderNo))).subscribe(into(payUrlLiveData));
            return;
        }
        model.reOrder(token(), ApiClient.mapToRequestBody(order(orderNo))).subscribe(new ApiObserver<ReOrderBean>() {
            @Override
            public void onSuccess(ReOrderBean result) {
                if (result.getSkuGroups() != null && !result.getSkuGroups().isEmpty()) {
                    renewSkuLiveData.setValue(result.getSkuGroups());
                } else {
                    reOrderLiveData.setValue(result);
                }
            }

            @Override
            public void onFail(int status, String message) {
                ToastUtils.show(message);
            }
        });
    }

    /** Asks for the order's state while its QR code is shown. */
    public void queryOrder(String orderNo, int payType) {
        getOrderDetail(orderNo);
    }

    public void getAreaList() {
        model.areaList(token()).subscribe(into(areaListLiveData));
    }

    public void getPayWayList(@Nullable String areaCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        model.payWayList(token(), ApiClient.mapToRequestBody(params)).subscribe(into(payWayListLiveData));
    }

    public void createOrder(String payWayCode, String providerCode, String productCode, String skuCode, String packageCode, int num) {
        Map<String, Object> params = new HashMap<>();
        params.put("payWayCode", payWayCode);
        params.put("providerCode", providerCode);
        params.put("productCode", productCode);
        params.put("skuCode", skuCode);
        params.put("packageCode", packageCode);
        params.put("num", num);
        model.createOrder(token(), ApiClient.mapToRequestBody(params)).subscribe(into(orderCreateLiveData));
    }

    public void createGroupOrder(String payWayCode, String providerCode, List<SkuGroupsBean> skuGroups) {
        Map<String, Object> params = new HashMap<>();
        params.put("payWayCode", payWayCode);
        params.put("providerCode", providerCode);
        // Groups without a package are an upgrade of their devices to the group's SKU.
        if (skuGroups.get(0).getPackageCode() == null) {
            List<RenewalPriceBean> list = new ArrayList<>();
            for (SkuGroupsBean group : skuGroups) {
                RenewalPriceBean item = new RenewalPriceBean();
                item.setTargetSkuCode(group.getSkuCode());
                item.setContainerIds(group.getContainerSids());
                list.add(item);
            }
            params.put("list", list);
            model.createUpgradeOrder(token(), ApiClient.mapToRequestBody(params)).subscribe(into(groupOrderCreateLiveData));
            return;
        }
        params.put("skuGroups", skuGroups);
        model.createGroupOrder(token(), ApiClient.mapToRequestBody(params)).subscribe(into(groupOrderCreateLiveData));
    }
}
