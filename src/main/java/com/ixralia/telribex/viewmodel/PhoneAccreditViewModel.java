/*
 * Sends container authorization requests through an AccreditService model and publishes each
 * success string to its own SingleLiveData field. Each method reads the current access token from
 * UserSession, builds a body with ApiClient.mapToRequestBody, and subscribes an ApiObserver.
 * Failures are only logged, so the result fields are set only after a successful request.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import app.network.ApiClient;
import network.ApiObserver;
import app.network2.UserSession;

import util.Logger;

import service.AccreditService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneAccreditViewModel extends BaseViewModel<AccreditService> {
    /**
     * roleAuthResult is set only by authorizeContainerRole and accountAuthResult only by
     * authorizeAccounts.
     */
    public SingleLiveData<String> roleAuthResult = new SingleLiveData<>();
    public SingleLiveData<String> accountAuthResult = new SingleLiveData<>();

    public PhoneAccreditViewModel(@NonNull Application application) {
        super(application);
        model = new AccreditService();
    }

    /**
     * id is sent as roleSId, and the single sid is wrapped in a one-element array, so one call
     * authorizes one container.
     */
    public void authorizeContainerRole(String id, String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("roleSId", id);
        map.put("sid", new String[]{sid});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.authorizeContainerRole(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "containerRoleAuth-onSuccessResult-------------->");
                        roleAuthResult.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "containerRoleAuth-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * checkedAccountSid must be non-null and is converted to a String[] sent as accountId. For
     * example, ["a1","a2"] with id "s" sends accountId={"a1","a2"} and sid={"s"}. An empty list
     * still sends a request.
     */
    public void authorizeAccounts(List<String> checkedAccountSid, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", checkedAccountSid.toArray(new String[0]));
        map.put("sid", new String[]{id});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.authorizeAccounts(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "accountBatchAuth-onSuccessResult-------------->");
                        accountAuthResult.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "accountBatchAuth-onFailError-------------->" + message);
                    }
                });
    }
}
