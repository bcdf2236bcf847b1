package com.ixralia.mine.app_store.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.mine.app_store.AppPageResult;
import com.hb.common.bean.mine.app_store.AppTagBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.Results;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import app.network2.UserSession;
import io.reactivex.rxjava3.core.Observable;
import network.ApiObserver;
import okhttp3.RequestBody;
import repository.MineRepository;
import toast.ToastUtils;

/**
 * The team's apps (its cloud-drive apks) and the official store by tag, and the app operations on chosen
 * phones: install, uninstall, start, stop (each by the app's md5) and the pre-install switch.
 */
public class AppStoreViewModel extends BaseViewModel<MineRepository> {
    public SingleLiveData<AppPageResult> myAppPage = new SingleLiveData<>();
    public SingleLiveData<AppPageResult> officialAppPage = new SingleLiveData<>();
    public SingleLiveData<List<AppTagBean>> appTags = new SingleLiveData<>();
    public SingleLiveData<String> preinstallResult = new SingleLiveData<>();
    public SingleLiveData<String> installResult = new SingleLiveData<>();
    public SingleLiveData<String> uninstallResult = new SingleLiveData<>();
    public SingleLiveData<String> startResult = new SingleLiveData<>();
    public SingleLiveData<String> stopResult = new SingleLiveData<>();

    public AppStoreViewModel(@NonNull Application application) {
        super(application);
        model = new MineRepository();
    }

    private static String token() {
        return UserSession.getInstance().getAccessToken();
    }

    private static RequestBody body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return ApiClient.mapToRequestBody(map);
    }

    /** Posts the answer to result; with showLoading a wait dialog covers the request. */
    private <T> void call(Observable<Results<T>> request, SingleLiveData<T> result, boolean showLoading) {
        if (showLoading) WaitDialog.show("");
        model.call(request).subscribe(new ApiObserver<T>() {
            @Override
            public void onSuccess(T data) {
                if (showLoading) WaitDialog.dismiss();
                result.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                if (showLoading) WaitDialog.dismiss();
                ToastUtils.show(message);
            }
        });
    }

    public void getMyAppPage(String keyword, boolean showLoading, int pageNo, int pageSize) {
        call(model.api.getTeamApplicationPage(token(), body("keyword", keyword, "pageNo", pageNo, "pageSize", pageSize)), myAppPage, showLoading);
    }

    public void getOfficialAppPage(String tagSid, String keyword, boolean showLoading, int pageNo, int pageSize) {
        call(model.api.getApplicationPage(token(), body("tagSid", tagSid, "keyword", keyword, "pageNo", pageNo, "pageSize", pageSize)),
                officialAppPage, showLoading);
    }

    public void getAppTags() {
        call(model.api.getAppTags(token()), appTags, false);
    }

    public void togglePreinstall(String appSid) {
        call(model.api.updatePreinstalledFlag(token(), body("sid", appSid)), preinstallResult, true);
    }

    public void installApp(String md5, List<String> ctrSids) {
        call(model.api.batchInstallPackage(token(), body("md5List", List.of(md5), "ctrIdList", ctrSids)), installResult, true);
    }

    public void uninstallApp(String md5, List<String> ctrSids) {
        call(model.api.uninstallApp(token(), body("md5", md5, "ctrIdList", ctrSids)), uninstallResult, true);
    }

    public void startApp(String md5, List<String> ctrSids) {
        call(model.api.startApp(token(), body("md5", md5, "ctrIdList", ctrSids)), startResult, true);
    }

    public void stopApp(String md5, List<String> ctrSids) {
        call(model.api.stopApp(token(), body("md5", md5, "ctrIdList", ctrSids)), stopResult, true);
    }
}
