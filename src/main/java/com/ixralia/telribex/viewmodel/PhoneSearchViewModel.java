/*
 * Fetches a container list through a PhoneSearchService model and publishes it to
 * containerSearchResult, closing the shared WaitDialog when the request ends.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.network.ApiClient;
import network.ApiObserver;
import app.network2.UserSession;

import util.Logger;

import service.PhoneSearchService;

import java.util.HashMap;
import java.util.List;

public class PhoneSearchViewModel extends BaseViewModel<PhoneSearchService> {
    public SingleLiveData<List<ContainerBean>> containerSearchResult = new SingleLiveData<>();

    public PhoneSearchViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneSearchService();
    }

    /**
     * Sends an empty map, so the request carries no search terms beyond the access token.
     */
    public void searchContainers() {
        HashMap<String, Object> map = new HashMap<>();

        String accessToken = UserSession.getInstance().getAccessToken();
        model.searchContainers(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<List<ContainerBean>>() {
                    @Override
                    public void onSuccess(List<ContainerBean> result) {
                        // Dismissing on both paths means a dialog shown by the caller before this
                        // call always closes.
                        WaitDialog.dismiss();
                        Logger.debug("cccccc", "getAllContainer-onSuccessResult-------------->");
                        containerSearchResult.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getAllContainer-onFailError-------------->" + message);
                        // On failure containerSearchResult is not set, so observers see no change.
                        WaitDialog.dismiss();
                    }
                });
    }

}
