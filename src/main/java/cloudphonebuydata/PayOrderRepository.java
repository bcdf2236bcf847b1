package cloudphonebuydata;

import com.hb.common.bean.cloudphonebuy.OrderDetailBean;
import com.hb.common.cloudphonebuy.AreaBean;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.GetOrderDetailBean;
import com.hb.common.cloudphonebuy.OrderCreateBean;
import com.hb.common.cloudphonebuy.OrderPageResult;
import com.hb.common.cloudphonebuy.PayWayBean;
import com.hb.common.cloudphonebuy.ReOrderBean;
import com.hb.common.net.Results;

import java.util.List;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * Order, pay-way and area requests of the checkout and order screens (PayOrderViewModel). Each
 * answer is delivered on the main thread.
 */
public class PayOrderRepository extends BaseModel {

    private CloudPhoneBuyApi api() {
        return ApiClient.getService(CloudPhoneBuyApi.class);
    }

    public Observable<Results<ContainerSkuListResult>> containerSkuList(String token) {
        return ApiClient.getService(TelriBexApi.class).getCloudDeviceSkuList(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<AreaBean>>> areaList(String token) {
        return api().areaList(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<PayWayBean>>> payWayList(String token, RequestBody body) {
        return api().payWayList(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<OrderCreateBean>> createOrder(String token, RequestBody body) {
        return api().createOrder(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<OrderCreateBean>> createGroupOrder(String token, RequestBody body) {
        return api().createGroupOrder(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<OrderCreateBean>> createUpgradeOrder(String token, RequestBody body) {
        return api().createUpgradeOrder(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<GetOrderDetailBean>> orderDetail(String token, RequestBody body) {
        return api().orderDetail(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<OrderPageResult>> orderPage(String token, RequestBody body) {
        return api().orderPage(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> cancelOrder(String token, RequestBody body) {
        return api().cancelOrder(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> refundOrder(String token, RequestBody body) {
        return api().refundOrder(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<ReOrderBean>> reOrder(String token, RequestBody body) {
        return api().reOrder(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<OrderDetailBean>> repay(String token, RequestBody body) {
        return api().repay(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
