package cloudphonebuydata;

import com.hb.common.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.common.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.common.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.cloudphonebuy.ContainerPackageResult;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.PriceCalcBean;
import com.hb.common.cloudphonebuy.RefreshCountPackageListBean;
import com.hb.common.net.Results;

import java.util.ArrayList;
import java.util.List;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * Product and price requests of the purchase, renewal and upgrade screens (PhoneVipViewModel).
 * Each answer is delivered on the main thread.
 */
public class MetadataStore extends BaseModel {

    private CloudPhoneBuyApi api() {
        return ApiClient.getService(CloudPhoneBuyApi.class);
    }

    public Observable<Results<ContainerSkuListResult>> containerSkuList(String token) {
        return ApiClient.getService(TelriBexApi.class).getCloudDeviceSkuList(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<ContainerPackageResult>> containerPackageList(String token, RequestBody body) {
        return ApiClient.getService(TelriBexApi.class).getContainerPackageList(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<PriceCalcBean>> priceCalc(String token, RequestBody body) {
        return ApiClient.getService(TelriBexApi.class).calculatePrice(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<RefreshCountPackageListBean>> refreshCountPackageList(String token) {
        return api().refreshCountPackageList(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<containerAllPackageListBean>>> containerAllPackageList(String token) {
        return api().containerAllPackageList(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<PhoneRenewPriceBean>> renewalPrice(String token, RequestBody body) {
        return api().renewalPrice(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<UpgradePriceBean>> upgradePrice(String token, RequestBody body) {
        return api().upgradePrice(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<ArrayList<SkuResourceListBean>>> skuResourceList(String token) {
        return api().skuResourceList(token).compose(SchedulerUtils.applySchedulers());
    }
}
