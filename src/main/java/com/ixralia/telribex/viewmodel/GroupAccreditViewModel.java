/*
 * Creates user groups and loads the group list through GroupAccreditApi, posting each successful
 * result to its own SingleLiveData. Both calls read the access token from UserSession at call
 * time. Failures are only logged, so observers receive nothing on error and no dialog or toast is
 * shown.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.telribex.UserGroupAccreditPageBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import network.ApiObserver;
import app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import util.Logger;

import api.GroupAccreditApi;

import app.network2.UserSession;

/**
 * 分组授权的ViewModel
 */

public class GroupAccreditViewModel extends BaseViewModel<GroupAccreditApi> {

    /**
     * Set only on success; carries the server's string reply to group creation.
     */
    public SingleLiveData<String> addGroupResult = new SingleLiveData<>();
    public SingleLiveData<UserGroupAccreditPageBean> userGroupListResult = new SingleLiveData<>();

    public GroupAccreditViewModel(@NonNull Application application) {
        super(application);
        model = new GroupAccreditApi();
    }

    /**
     * Sends the new group name under "roleName".
     */
    public void addWebUserGroup(String roleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("roleName", roleName);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.addWebUserGroup(accessToken, ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.debug("cccccc", "addWebUserGroup-onSuccessResult-------------->");
                addGroupResult.setValue(result);
            }

            @Override
            public void onFail(int code, String message) {
                Logger.debug("cccccc", "addWebUserGroup-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Always asks for page 1 with 100 entries, so groups beyond the first 100 are not in the
     * result.
     */
    public void getUserGroupList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getUserGroupList(accessToken, ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<UserGroupAccreditPageBean>() {
            @Override
            public void onSuccess(UserGroupAccreditPageBean result) {
                Logger.debug("cccccc", "getUserGroupList-onSuccessResult-------------->");
                // The whole page bean is passed on unchanged for the screen to read.
                userGroupListResult.setValue(result);
            }

            @Override
            public void onFail(int code, String message) {
                Logger.debug("cccccc", "getUserGroupList-onFailError-------------->" + message);
            }
        });
    }
}
