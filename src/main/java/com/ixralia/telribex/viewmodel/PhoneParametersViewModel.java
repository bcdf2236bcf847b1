/*
 * Loads the details of one container through a PhoneParametersService model and publishes them to
 * containerInfo. The request carries only the container's ctrId and the current access token, and
 * failures are only logged.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ContainerInfoBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import app.network.ApiClient;
import network.ApiObserver;
import app.network2.UserSession;

import util.Logger;

import service.PhoneParametersService;

import java.util.HashMap;
import java.util.Map;

public class PhoneParametersViewModel extends BaseViewModel<PhoneParametersService> {
    public SingleLiveData<ContainerInfoBean> containerInfo = new SingleLiveData<>();

    public PhoneParametersViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneParametersService();
    }

    /**
     * containerBean must be non-null; only its ctrId is sent, and a null ctrId is put into the map
     * as it is. On failure containerInfo keeps its previous value.
     */
    public void loadContainerInfo(ContainerBean containerBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", containerBean.getCtrId());

        String accessToken = UserSession.getInstance().getAccessToken();
        model.getContainerInfo(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<ContainerInfoBean>() {
                    @Override
                    public void onSuccess(ContainerInfoBean result) {
                        Logger.debug("cccccc", "getContainerInfo-onSuccessResult-------------->");
                         containerInfo.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getContainerInfo-onFailError-------------->" + message);
                    }
                });
    }

}
