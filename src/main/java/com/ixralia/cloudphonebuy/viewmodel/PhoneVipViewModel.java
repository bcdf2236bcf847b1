/*
 * Requests catalog, package and pricing data from the backend through a MetadataStore and
 * publishes each response on its own SingleLiveData field for the UI to observe. Every request
 * method reads the current access token from UserSession, optionally builds a request body with
 * ApiClient, subscribes an ApiObserver and, on success, sets the matching field. calculatePrice,
 * loadRenewalPrice and loadUpgradePrice show a WaitDialog that both callbacks dismiss. Failures
 * from the SKU list, package list and price calculation show the server message as a toast, while
 * the remaining requests only log theirs. The methods share no state besides the model and the
 * output fields, so they can be called in any order.
 */
package com.ixralia.cloudphonebuy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.common.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.common.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.common.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.common.cloudphonebuy.ContainerPackageResult;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.PriceCalcBean;
import com.hb.common.cloudphonebuy.RefreshCountPackageListBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.network.ApiClient;
import network.ApiObserver;
import app.network2.UserSession;

import toast.ToastUtils;

import util.Logger;

import cloudphonebuydata.MetadataStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneVipViewModel extends BaseViewModel<MetadataStore> {

    /**
     * The base class holds the model, and every request method calls through it, so it has to be
     * assigned here before any request can run.
     */
    public PhoneVipViewModel(@NonNull Application application) {
        super(application);
        model = new MetadataStore();
    }

    /**
     * Each field receives one response type, and it is only set in onSuccess, so a failed request
     * leaves the previous value in place.
     */
    public SingleLiveData<ContainerSkuListResult> skuListResult = new SingleLiveData<>();
    public SingleLiveData<ContainerPackageResult> packageResult = new SingleLiveData<>();
    public SingleLiveData<PriceCalcBean> priceCalc = new SingleLiveData<>();
    public SingleLiveData<RefreshCountPackageListBean> refreshCountPackageList = new SingleLiveData<>();
    public SingleLiveData<List<containerAllPackageListBean>> allPackageList = new SingleLiveData<>();
    public SingleLiveData<PhoneRenewPriceBean> renewPrice = new SingleLiveData<>();
    public SingleLiveData<UpgradePriceBean> upgradePrice = new SingleLiveData<>();
    public SingleLiveData<ArrayList<SkuResourceListBean>> skuResourceList = new SingleLiveData<>();

    public void loadSkuList() {
        // The token is read at call time rather than cached, so a token replaced in the session is
        // used by the next request.
        final String access = UserSession.getInstance().getAccessToken();

        model.containerSkuList(access).subscribe(new ApiObserver<ContainerSkuListResult>() {
            @Override
            public void onSuccess(ContainerSkuListResult result) {
                Logger.debug("cccccc", "containerSkuList-onSuccessResult-------------->");
                skuListResult.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                Logger.debug("cccccc", "containerSkuList-onFailError-------------->" + message);
                // The field is not updated on failure, so this toast is the only feedback the user
                // gets for a failed SKU list request.
                ToastUtils.show(message);
            }
        });
    }

    public void loadContainerPackageList(String code) {
        final String access = UserSession.getInstance().getAccessToken();

        Map<String, Object> params = new HashMap<>();
        // The body is a single-entry map, for example {"code": "A1"}, which
        // ApiClient.mapToRequestBody converts into the request body.
        params.put("code", code);

        model.containerPackageList(access, ApiClient.mapToRequestBody(params)).subscribe(new ApiObserver<ContainerPackageResult>() {
            @Override
            public void onSuccess(ContainerPackageResult result) {
                Logger.debug("cccccc", "containerPackageList-onSuccessResult-------------->");
                packageResult.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                Logger.debug("cccccc", "containerPackageList-onFailError-------------->" + message);
                ToastUtils.show(message);
            }
        });
    }

    public void calculatePrice(String productCode,String skuCode, String packageCode, int quantity) {
        // The dialog is shown before the request is sent and dismissed in both onSuccess and
        // onFail; any new outcome path must also dismiss it, or the dialog stays on screen.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", productCode);
        params.put("skuCode", skuCode);
        params.put("packageCode", packageCode);
        // quantity is autoboxed to an Integer, so a call with 2 sends the map {productCode,
        // skuCode, packageCode, quantity=2}.
        params.put("quantity", quantity);



        final String access = UserSession.getInstance().getAccessToken();
        model.priceCalc(access, ApiClient.mapToRequestBody(params)).subscribe(new ApiObserver<PriceCalcBean>() {
            @Override
            public void onSuccess(PriceCalcBean result) {
                Logger.debug("cccccc", "priceCalc-onSuccessResult-------------->");
                WaitDialog.dismiss();
                priceCalc.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                Logger.debug("cccccc", "priceCalc-onFailError-------------->" + message);
                WaitDialog.dismiss();
                ToastUtils.show(message);
            }
        });
    }

    public void loadRefreshCountPackageList() {
        final String access = UserSession.getInstance().getAccessToken();

        model.refreshCountPackageList(access).subscribe(new ApiObserver<RefreshCountPackageListBean>() {
            @Override
            public void onSuccess(RefreshCountPackageListBean result) {
                Logger.debug("cccccc", "refreshCountPackageList-onSuccessResult-------------->");
                refreshCountPackageList.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                // Only logged, with no toast, so a failed refresh is invisible to the user and
                // observers keep the last successful value.
                Logger.debug("cccccc", "refreshCountPackageList-onFailError-------------->" + message);
            }
        });
    }

    public void loadAllPackageList(){
        final String access = UserSession.getInstance().getAccessToken();
        // The response is a plain list of package beans, which is passed to allPackageList without
        // being filtered or copied.
        model.containerAllPackageList(access).subscribe(new ApiObserver<List<containerAllPackageListBean>>() {
            @Override
            public void onFail(int status, String message) {
                Logger.debug("cccccc", "containerAllPackageList-onFailError-------------->" + message);
            }

            @Override
            public void onSuccess(List<containerAllPackageListBean> containerAllPackageListBeans) {
                Logger.debug("cccccc", "containerAllPackageList-onSuccessResult-------------->");
                allPackageList.setValue(containerAllPackageListBeans);
            }
        });
    }

    public void loadRenewalPrice(List<RenewalPriceBean> telriBexIds) {
        WaitDialog.show("");
        final String access = UserSession.getInstance().getAccessToken();
        // The whole list is serialized as the body by beanToRequestBody, so the request carries
        // every entry passed in.
        model.renewalPrice(access, ApiClient.beanToRequestBody(telriBexIds)).subscribe(new ApiObserver<PhoneRenewPriceBean>() {
            @Override
            public void onSuccess(PhoneRenewPriceBean result) {
                Logger.debug("cccccc", "renewalPrice-onSuccessResult-------------->");
                WaitDialog.dismiss();
                renewPrice.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                Logger.debug("cccccc", "renewalPrice-onFailError-------------->" + message);
                // The dialog is dismissed but no message is shown, so a failed renewal quote only
                // closes the spinner.
                WaitDialog.dismiss();
            }
        });
    }

    public void loadUpgradePrice(List<RenewalPriceBean> telriBexIds) {
        WaitDialog.show("");

        final String access = UserSession.getInstance().getAccessToken();
        // This sends the same list-shaped body as loadRenewalPrice but calls the upgradePrice
        // endpoint and publishes an UpgradePriceBean instead.
        model.upgradePrice(access, ApiClient.beanToRequestBody(telriBexIds)).subscribe(new ApiObserver<UpgradePriceBean>() {
            @Override
            public void onSuccess(UpgradePriceBean result) {
                Logger.debug("cccccc", "upgradePrice-onSuccessResult-------------->");
                WaitDialog.dismiss();
                upgradePrice.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                Logger.debug("cccccc", "upgradePrice-onFailError-------------->" + message);
                WaitDialog.dismiss();
            }
        });
    }

    public void loadSkuResourceList() {
        final String access = UserSession.getInstance().getAccessToken();

        model.skuResourceList(access).subscribe(new ApiObserver<ArrayList<SkuResourceListBean>>() {
            @Override
            public void onSuccess(ArrayList<SkuResourceListBean> result) {
                Logger.debug("cccccc", "skuResourceList-onSuccessResult-------------->");
                skuResourceList.setValue(result);
            }

            @Override
            public void onFail(int status, String message) {
                // As with the package lists, a failure is only logged and skuResourceList keeps
                // its previous value.
                Logger.debug("cccccc", "skuResourceList-onFailError-------------->" + message);
            }
        });
    }
}
