package cloudphonebuydata;

import com.hb.common.bean.cloudphonebuy.OrderDetailBean;
import com.hb.common.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.common.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.common.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.cloudphonebuy.AreaBean;
import com.hb.common.cloudphonebuy.GetOrderDetailBean;
import com.hb.common.cloudphonebuy.OrderCreateBean;
import com.hb.common.cloudphonebuy.OrderPageResult;
import com.hb.common.cloudphonebuy.PayWayBean;
import com.hb.common.cloudphonebuy.ReOrderBean;
import com.hb.common.cloudphonebuy.RefreshCountPackageListBean;
import com.hb.common.net.Results;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The product, price, order and pay-way calls of the purchase screens; the SKU list, package list
 * and price calls are app.api.TelriBexApi's.
 */
public interface CloudPhoneBuyApi {

    @POST("app-api/product/refreshCountPackageList")
    Observable<Results<RefreshCountPackageListBean>> refreshCountPackageList(@Header("X-Token") String token);

    @POST("app-api/product/allPackageList")
    Observable<Results<List<containerAllPackageListBean>>> containerAllPackageList(@Header("X-Token") String token);

    @POST("app-api/product/renewal-price")
    Observable<Results<PhoneRenewPriceBean>> renewalPrice(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/product/upgrade-price")
    Observable<Results<UpgradePriceBean>> upgradePrice(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/skuResourceList")
    Observable<Results<ArrayList<SkuResourceListBean>>> skuResourceList(@Header("X-Token") String token);

    @POST("app-api/pay/areaList")
    Observable<Results<List<AreaBean>>> areaList(@Header("X-Token") String token);

    /** Body {areaCode}; no area code lists the pay ways of the default area. */
    @POST("app-api/pay/payWayList")
    Observable<Results<List<PayWayBean>>> payWayList(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {payWayCode, providerCode, productCode, skuCode, packageCode, num}. */
    @POST("app-api/order/create")
    Observable<Results<OrderCreateBean>> createOrder(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {payWayCode, providerCode, skuGroups:[{skuCode, packageCode, containerSids}]}: a renewal. */
    @POST("app-api/order/createGroupOrder")
    Observable<Results<OrderCreateBean>> createGroupOrder(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {payWayCode, providerCode, list:[{targetSkuCode, containerIds}]}: an upgrade. */
    @POST("app-api/order/createUpgradeOrder")
    Observable<Results<OrderCreateBean>> createUpgradeOrder(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {orderNo}. */
    @POST("app-api/order/detail")
    Observable<Results<GetOrderDetailBean>> orderDetail(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {status (0 all), pageNo, pageSize}. */
    @POST("app-api/order/page")
    Observable<Results<OrderPageResult>> orderPage(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {orderNo}. */
    @POST("app-api/order/cancel")
    Observable<Results<String>> cancelOrder(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {orderNo}: cancels a renewal order, whose price was held for its devices. */
    @POST("app-api/order/refund")
    Observable<Results<String>> refundOrder(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {orderNo}: what the order bought, to buy it again (skuGroups set for a renewal). */
    @POST("app-api/order/retry")
    Observable<Results<ReOrderBean>> reOrder(@Header("X-Token") String token, @Body RequestBody body);

    /** Body {orderNo}: the same call read for the payment of a waiting order. */
    @POST("app-api/order/retry")
    Observable<Results<OrderDetailBean>> repay(@Header("X-Token") String token, @Body RequestBody body);
}
