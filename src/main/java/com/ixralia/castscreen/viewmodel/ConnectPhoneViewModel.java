package com.ixralia.castscreen.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.castscreen.ConnectConfigBean;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ModelBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.ixralia.castscreen.service.ConnectPhoneService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import app.network2.UserSession;
import network.ApiObserver;
import toast.ToastUtils;

/**
 * 连接手机: the connection config of the phone to show, the phone operations of the settings panel
 * (restart, reset, one-click new device: each posts the ctrId once the task is accepted), and the phone
 * and model lists.
 */
public class ConnectPhoneViewModel extends BaseViewModel<ConnectPhoneService> {
    public SingleLiveData<ConnectConfigBean> connectConfigLiveData = new SingleLiveData<>();
    public SingleLiveData<List<ContainerBean>> containerListLiveData = new SingleLiveData<>();
    public SingleLiveData<String> restartLiveData = new SingleLiveData<>();
    public SingleLiveData<String> resetLiveData = new SingleLiveData<>();
    public SingleLiveData<String> quickNewLiveData = new SingleLiveData<>();
    public SingleLiveData<List<ModelBean>> modelListLiveData = new SingleLiveData<>();

    public ConnectPhoneViewModel(@NonNull Application application) {
        super(application, new ConnectPhoneService());
    }

    private String token() {
        return UserSession.getInstance().getAccessToken();
    }

    private static Map<String, Object> ctrIdList(String ctrId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", Collections.singletonList(ctrId));
        return map;
    }

    public void startCloud(ContainerBean container) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", container.getCtrId());
        model.connect(token(), ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<ConnectConfigBean>() {
            @Override
            public void onSuccess(ConnectConfigBean data) {
                connectConfigLiveData.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void restartCloud(String ctrId) {
        model.restartPhone(token(), ApiClient.mapToRequestBody(ctrIdList(ctrId))).subscribe(new TaskObserver(restartLiveData, ctrId));
    }

    public void resetCloud(String ctrId) {
        model.resetPhone(token(), ApiClient.mapToRequestBody(ctrIdList(ctrId))).subscribe(new TaskObserver(resetLiveData, ctrId));
    }

    public void quickNewCloud(String ctrId, String modelId, boolean keepProxy) {
        Map<String, Object> map = ctrIdList(ctrId);
        map.put("modelId", modelId);
        map.put("keepProxy", keepProxy);
        model.quickNew(token(), ApiClient.mapToRequestBody(map)).subscribe(new TaskObserver(quickNewLiveData, ctrId));
    }

    public void loadContainers() {
        model.loadContainers(token(), ApiClient.mapToRequestBody(new HashMap<>())).subscribe(new ApiObserver<List<ContainerBean>>() {
            @Override
            public void onSuccess(List<ContainerBean> data) {
                containerListLiveData.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void loadModels() {
        model.loadModels(token()).subscribe(new ApiObserver<List<ModelBean>>() {
            @Override
            public void onSuccess(List<ModelBean> data) {
                modelListLiveData.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    /** Posts the phone's ctrId when the backend accepts the task, shows the refusal otherwise. */
    private static class TaskObserver extends ApiObserver<String> {
        private final SingleLiveData<String> liveData;
        private final String ctrId;

        TaskObserver(SingleLiveData<String> liveData, String ctrId) {
            this.liveData = liveData;
            this.ctrId = ctrId;
        }

        @Override
        public void onSuccess(String data) {
            liveData.setValue(ctrId);
        }

        @Override
        public void onFail(int code, String message) {
            ToastUtils.show(message);
        }
    }
}
