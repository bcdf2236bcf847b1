/*
 * Transfers containers to a team through a PhoneTransferService model. On success the server
 * string is published to transferResult; on failure the message is toasted and transferResult is
 * not set.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import toast.ToastUtils;

import app.network.ApiClient;
import network.ApiObserver;
import app.network2.UserSession;

import util.Logger;

import service.PhoneTransferService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneTransferViewModel extends BaseViewModel<PhoneTransferService> {
    public SingleLiveData<String> transferResult = new SingleLiveData<>();

    public PhoneTransferViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneTransferService();
    }

    /**
     * phoneTransferData is sent as teamId. containerNames must be non-null and is converted to a
     * String[] sent as sids; an empty list still sends a request.
     */
    public void transferContainers(String phoneTransferData, List<String> containerNames) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", phoneTransferData);
        map.put("sids", containerNames.toArray(new String[0]));

        String accessToken = UserSession.getInstance().getAccessToken();
        model.transferContainers(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "transferTeam-onSuccessResult-------------->");
                        transferResult.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "transferTeam-onFailError-------------->" + message);
                        ToastUtils.show(message);
                    }
                });
    }


}
