/*
 * Starts and stops a proxy on a container through ProxyApi, each request carrying the session
 * access token and a body built from a map. A wait dialog is shown before each request and
 * dismissed in both callbacks. Successful results are pushed to startResult or stopResult for the
 * screen to observe.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import toast.ToastUtils;

import network.ApiObserver;
import app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import util.Logger;

import api.ProxyApi;

import app.network2.UserSession;

public class ChangeParametersViewModel extends BaseViewModel<ProxyApi> {

    /**
     * Each holds the server's string result of the matching call; only success sets them.
     */
    public SingleLiveData<String> startResult = new SingleLiveData<>();
    public SingleLiveData<String> stopResult = new SingleLiveData<>();

    public ChangeParametersViewModel(@NonNull Application application) {
        super(application);
        model = new ProxyApi();
    }


    /**
     * The five arguments are sent under the keys below; on failure the dialog is closed and the
     * message only logged, so the user sees no error text and startResult is not set.
     */
    public void startProxy(String ctrId, String proxyHost, String proxyPort,String userName,String password) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);//容器id
        map.put("proxyHost", proxyHost);//代理静态地址
        map.put("proxyPort", proxyPort);//代理静态端口
        map.put("userName", userName);//代理静态账号
        map.put("password", password);//代理静态密码
        // The token is read when the call is made, so it reflects the current session.
        String accessToken = UserSession.getInstance().getAccessToken();
        model.startProxy(accessToken, ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.debug("cccccc", "startProxy-onSuccessResult-------------->");
                // Dismissed before publishing so the dialog is gone when observers react.
                WaitDialog.dismiss();
                startResult.setValue(result);
            }

            @Override
            public void onFail(int code, String message) {
                Logger.debug("cccccc", "startProxy-onFailError-------------->" + message);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Sends only the container id; unlike startProxy, a failure also shows the server message as a
     * toast.
     */
    public void stopProxy(String ctrId) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);//容器id
        String accessToken = UserSession.getInstance().getAccessToken();
        model.stopProxy(accessToken, ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.debug("cccccc", "stopProxy-onSuccessResult-------------->");
                WaitDialog.dismiss();
                stopResult.setValue(result);
            }

            @Override
            public void onFail(int code, String message) {
                Logger.debug("cccccc", "stopProxy-onFailError-------------->" + message);
                WaitDialog.dismiss();
                ToastUtils.show(message);
            }
        });
    }
}
