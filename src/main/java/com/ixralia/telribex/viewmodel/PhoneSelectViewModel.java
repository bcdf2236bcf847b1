/*
 * Loads the group tree through a PhoneSelectService model into groupTreeList, using the current
 * access token; failures are only logged.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.telribex.GroupTreeBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import network.ApiObserver;
import app.network2.UserSession;

import util.Logger;

import service.PhoneSelectService;

import java.util.List;

public class PhoneSelectViewModel extends BaseViewModel<PhoneSelectService> {

    public SingleLiveData<List<GroupTreeBean>> groupTreeList = new SingleLiveData<>();

    public PhoneSelectViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneSelectService();
    }

    /**
     * Sends no body. A failed request leaves groupTreeList as it was.
     */
    public void loadGroupTree() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadGroupTree(accessToken)
                .subscribe(new ApiObserver<List<GroupTreeBean>>() {
                    @Override
                    public void onSuccess(List<GroupTreeBean> result) {
                        Logger.debug("cccccc", "getGroupTree-onSuccessResult-------------->");
                        groupTreeList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getGroupTree-onFailError-------------->" + message);
                    }
                });
    }
}
