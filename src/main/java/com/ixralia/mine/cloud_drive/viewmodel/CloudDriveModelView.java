/*
 * Wraps cloud-drive and container-purchase requests so screens can start them and observe the
 * results. Each public method reads the current access token from UserSession. Most methods also
 * pack their arguments into a map that ApiClient.mapToRequestBody turns into a request body; two
 * loaders send only the token. Each then subscribes an ApiObserver to the matching CloudDriveApi
 * call. On success the payload is set on one SingleLiveData field; on failure the server message
 * is toasted and logged and nothing is set. Five of the eight calls show a WaitDialog first and
 * dismiss it in both callbacks.
 */
package com.ixralia.mine.cloud_drive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.common.bean.mine.cloud_drive.FilePageResult;
import com.hb.common.cloudphonebuy.ContainerPackageResult;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.PriceCalcBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import util.Logger;

import app.network.ApiClient;
import network.ApiObserver;

import repository.CloudDriveApi;

import app.network2.UserSession;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudDriveModelView extends BaseViewModel<CloudDriveApi> {
    /**
     * Set only by loadFilePage on success, so a failed page load leaves the previous value
     * untouched.
     */
    public SingleLiveData<FilePageResult> filePageResult = new SingleLiveData<>();
    /**
     * Receives the server's string reply from installFiles.
     */
    public SingleLiveData<String> installResult = new SingleLiveData<>();

    /**
     * Filled by checkMd5List. md5CtrCheckResult below is the separate output of
     * checkMd5AndCtrList, so observers of one never see the other's replies.
     */
    public SingleLiveData<String> md5CheckResult = new SingleLiveData<>();

    public SingleLiveData<String> md5CtrCheckResult = new SingleLiveData<>();

    public SingleLiveData<CloudDriveBean> cloudDriveInfo = new SingleLiveData<>();

    /**
     * Outputs of the purchase flow: loadContainerSkuList, loadContainerPackage and calcPrice each
     * set one of these.
     */
    public SingleLiveData<ContainerSkuListResult> containerSkuList = new SingleLiveData<>();

    public SingleLiveData<ContainerPackageResult> containerPackage = new SingleLiveData<>();

    public SingleLiveData<PriceCalcBean> priceCalc = new SingleLiveData<>();

    public CloudDriveModelView(@NonNull Application application) {
        super(application);
        // Every request method calls through this model, so it must be assigned here before any of
        // them runs.
        model = new CloudDriveApi();
    }



    /**
     * Sends the given hashes under the key md5List and publishes the raw string reply to
     * md5CheckResult. The list is not checked here, so empty or null lists are left to the server.
     */
    public void checkMd5List(List<String> md5List) {
        // Shown before the request and dismissed in both callbacks, so the dialog closes whether
        // the call succeeds or fails.
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("md5List", md5List);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.checkMd5List(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
            @Override
            public void onFail(int code, String errMsg) {
                WaitDialog.dismiss();
                ToastUtils.show(errMsg);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
            }

            @Override
            public void onSuccess(String data) {
                WaitDialog.dismiss();
                md5CheckResult.setValue(data);
            }
        });
    }

    /**
     * Like checkMd5List, but it also sends the container ids under ctrIdList and reports to
     * md5CtrCheckResult instead.
     */
    public void checkMd5AndCtrList(List<String> md5List, List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("md5List", md5List);
        map.put("ctrIdList", ctrIdList);
        String userToken = UserSession.getInstance().getAccessToken();
        model.checkMd5AndCtrList(userToken, ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<String>() {
            @Override
            public void onFail(int code, String errMsg) {
                WaitDialog.dismiss();
                ToastUtils.show(errMsg);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
            }

            @Override
            public void onSuccess(String data) {
                WaitDialog.dismiss();
                md5CtrCheckResult.setValue(data);
            }
        });
    }

    /**
     * Looks up the packages for one product. The code travels under the key code, not productCode
     * as in calcPrice.
     */
    public void loadContainerPackage(String productCode) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("code", productCode);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getContainerPackage(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<ContainerPackageResult>() {
                    @Override
                    public void onFail(int code, String errMsg) {
                        WaitDialog.dismiss();
                        ToastUtils.show(errMsg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
                    }

                    @Override
                    public void onSuccess(ContainerPackageResult data) {
                        WaitDialog.dismiss();
                        containerPackage.setValue(data);
                    }
                });
    }

    /**
     * Fetches the SKU list with only the token as input and shows no wait dialog while it loads;
     * on success the result goes to containerSkuList.
     */
    public void loadContainerSkuList() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getContainerSkuList(accessToken)
                .subscribe(new ApiObserver<ContainerSkuListResult>() {
                    @Override
                    public void onFail(int code, String errMsg) {
                        WaitDialog.dismiss();
                        ToastUtils.show(errMsg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
                    }

                    @Override
                    public void onSuccess(ContainerSkuListResult data) {
                        containerSkuList.setValue(data);
                    }
                });
    }

    /**
     * Same pattern as loadContainerSkuList, publishing the drive's info to cloudDriveInfo.
     */
    public void loadCloudDriveInfo() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getCloudDriveInfo(accessToken)
                .subscribe(new ApiObserver<CloudDriveBean>() {
                    @Override
                    public void onFail(int code, String errMsg) {
                        WaitDialog.dismiss();
                        ToastUtils.show(errMsg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
                    }

                    @Override
                    public void onSuccess(CloudDriveBean data) {
                        cloudDriveInfo.setValue(data);
                    }
                });
    }

    /**
     * Requests one page of files, where type 0 means no filter and the key is left out. For
     * example, type 0, page 1, size 20 sends only pageNo=1 and pageSize=20, while type 3 adds
     * type=3. No dialog is shown or dismissed here, and a failure only toasts.
     */
    public void loadFilePage(int type, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        if (type != 0) {
            map.put("type", type);
        }
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getFilePage(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<FilePageResult>() {
                    @Override
                    public void onFail(int code, String errMsg) {
                        ToastUtils.show(errMsg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
                    }

                    @Override
                    public void onSuccess(FilePageResult data) {
                        filePageResult.setValue(data);
                    }
                });
    }

    /**
     * Sends all four purchase choices and publishes the quote to priceCalc; quantity goes as an
     * int, not a string.
     */
    public void calcPrice(String productCode, String skuCode,
                            String packageCode, int quantity) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("productCode", productCode);
        map.put("skuCode", skuCode);
        map.put("packageCode", packageCode);
        map.put("quantity", quantity);
        String userToken = UserSession.getInstance().getAccessToken();
        model.calcPrice(userToken, ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<PriceCalcBean>() {
            @Override
            public void onFail(int code, String errMsg) {
                WaitDialog.dismiss();
                ToastUtils.show(errMsg);
                Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
            }

            @Override
            public void onSuccess(PriceCalcBean data) {
                WaitDialog.dismiss();
                priceCalc.setValue(data);
            }
        });
    }


    /**
     * Asks the server to install the files named by md5List. isCtr becomes a boolean installFlag:
     * only 1 gives true, so 0, 2 or -1 all give false. ctrIdList is sent in either case.
     */
    public void installFiles(List<String> md5List, int isCtr, List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("md5List", md5List);
        map.put("installFlag", isCtr == 1);
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.installFiles(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onFail(int code, String errMsg) {
                        WaitDialog.dismiss();
                        ToastUtils.show(errMsg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errMsg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        installResult.setValue(data);
                    }
                });
    }


}
