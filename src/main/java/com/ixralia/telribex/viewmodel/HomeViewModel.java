/*
 * Runs the home screen's container, group, device and settings requests against a HomeService
 * model and hands each outcome to screens through SingleLiveData fields. Every request method
 * follows the same path. It builds a map of request fields and turns it into a body with
 * ApiClient.mapToRequestBody when the endpoint takes one. It reads the current access token from
 * UserSession, calls the matching model method, and subscribes an ApiObserver. On success the
 * result is set on one field owned by that method. On failure most methods only log, so observers
 * receive nothing; quickCreate and fetchSettings also show the message as a toast.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.GroupBean;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.hb.common.bean.telribex.ModelBean;
import com.hb.common.bean.telribex.PageContainerBean;
import com.hb.common.bean.telribex.ScreenHotBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.hb.common.bean.mine.setting.VersionInfo;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.network.ApiClient;
import network.ApiObserver;
import app.network2.UserSession;

import toast.ToastUtils;

import util.Logger;
import util.SettingsHelper;

import service.HomeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public SingleLiveData field is written by one request method below, and only in that
 * method's success callback. Screens observe the fields rather than reading return values, because
 * every request method returns void.
 */
public class HomeViewModel extends BaseViewModel<HomeService> {
    /**
     * containerList is filled by loadAllContainers with the unpaged list. pageContainers is filled
     * by loadPageContainers with one page.
     */
    public SingleLiveData<List<ContainerBean>> containerList = new SingleLiveData<>();
    public SingleLiveData<PageContainerBean> pageContainers = new SingleLiveData<>();
    public SingleLiveData<List<GroupTreeBean>> groupTreeList = new SingleLiveData<>();
    public SingleLiveData<List<GroupBean>> groupList = new SingleLiveData<>();
    public SingleLiveData<String> containerName = new SingleLiveData<>();
    public SingleLiveData<List<ScreenHotBean>> screenHotList = new SingleLiveData<>();

    /**
     * These write-result fields carry whatever string the server returned on success. Because
     * failures leave them unset, a screen cannot tell a failed call from one still pending by
     * watching these fields alone.
     */
    public SingleLiveData<String> createGroupResult = new SingleLiveData<>();
    public SingleLiveData<String> deleteGroupResult = new SingleLiveData<>();
    public SingleLiveData<String> updateResourceResult = new SingleLiveData<>();
    public SingleLiveData<String> moveContainerResult = new SingleLiveData<>();

    /**
     * groupContainerList holds the containers of one group from loadGroupContainers.
     * ungroupedContainerList comes from loadUngroupedContainers. They are kept apart from
     * containerList so that the callers sharing the loadContainers endpoint do not overwrite each
     * other.
     */
    public SingleLiveData<List<ContainerBean>> groupContainerList = new SingleLiveData<>();
    public SingleLiveData<List<ContainerBean>> ungroupedContainerList = new SingleLiveData<>();

    public SingleLiveData<String> addGroupContainerResult = new SingleLiveData<>();

    /**
     * Unlike the other result fields, these two carry the ctrId that was passed in rather than the
     * server reply, so an observer learns which container was acted on.
     */
    public SingleLiveData<String> restartPhoneResult = new SingleLiveData<>();
    public SingleLiveData<String> resetPhoneResult = new SingleLiveData<>();

    public SingleLiveData<VersionInfo> versionInfo = new SingleLiveData<>();

    public SingleLiveData<List<ModelBean>> modelList = new SingleLiveData<>();

    /**
     * quickNewResult likewise carries the teamId argument, not the server reply.
     */
    public SingleLiveData<String> quickNewResult = new SingleLiveData<>();

    public SingleLiveData<ArrayList<SkuResourceListBean>> skuResourceList = new SingleLiveData<>();


    /**
     * model must be assigned here, because every request method dereferences it; a new HomeService
     * is created for each view model instance.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
        model = new HomeService();
    }

    /**
     * Sends a body built from both arguments plus a fixed sort value of 1. On success it publishes
     * the server string to updateResourceResult; on failure it only logs.
     */
    public void updateResource(String groupName, String ctrId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupName", ctrId);
        map.put("sort", 1);
        map.put("sid", groupName);

        // The token is read at call time for every request rather than cached, so a token change
        // in UserSession applies to the next call made by any method here.
        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateResource(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "updateResource-onSuccessResult-------------->");
                        updateResourceResult.setValue(result);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "updateResource-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * containerIds must be non-null; it is converted to a String[] before going into the map. For
     * example, ["c1","c2"] with group "g" sends sid="g" and containerIds={"c1","c2"}. An empty
     * list still sends a request, with an empty array.
     */
    public void moveContainers(String groupName, List<String> containerIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", groupName);
        map.put("containerIds", containerIds.toArray(new String[0]));

        String accessToken = UserSession.getInstance().getAccessToken();
        model.moveContainers(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "moveContainer-onSuccessResult-------------->");
                        moveContainerResult.setValue(result);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "moveContainer-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Sends only the group identifier as sid. On success the server string goes to
     * deleteGroupResult; on failure it only logs.
     */
    public void deleteResourceGroup(String groupName) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", groupName);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.deleteGroup(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "delResourceGroup-onSuccessResult-------------->");
                        deleteGroupResult.setValue(result);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "delResourceGroup-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * The ctrId argument is sent as groupName, with sort fixed at 1 as in updateResource. No sid
     * is sent.
     */
    public void createGroup(String ctrId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupName", ctrId);
        map.put("sort", 1);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.createGroup(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "createGroup-onSuccessResult-------------->");
                        createGroupResult.setValue(result);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "createGroup-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * containerBean must be non-null, because its sid identifies the container to rename. On
     * success containerName receives the server's reply, not the name argument.
     */
    public void updateContainerName(String name, ContainerBean containerBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", containerBean.getSid());
        map.put("name", name);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateContainerName(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.debug("cccccc", "updateContainerName-onSuccessResult-------------->");
                        containerName.setValue(s);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "updateContainerName-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * The single ctrId is wrapped in a one-element array for ctrIdList, so this method always acts
     * on exactly one container.
     */
    public void resetPhone(String ctrId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", new String[]{ctrId});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.resetPhone(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.debug("cccccc", "reSetPhone-onSuccessResult-------------->");
                        // The server string s is not used; the captured ctrId is posted instead.
                        resetPhoneResult.setValue(ctrId);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "reSetPhone-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Has the same request shape as resetPhone and differs only in the model endpoint and the
     * result field it sets.
     */
    public void restartPhone(String ctrId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", new String[]{ctrId});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.restartPhone(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.debug("cccccc", "reStartPhone-onSuccessResult-------------->");
                        restartPhoneResult.setValue(ctrId);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "reStartPhone-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Shows the WaitDialog before building the request, and both callbacks dismiss it, so it stays
     * up until the request ends either way. teamId is sent as the sole element of ctrIdList and
     * keep is sent as keepProxy.
     */
    public void quickCreate(String teamId, String modelId, boolean keep) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        map.put("keepProxy", keep);
        map.put("ctrIdList", new String[]{teamId});

        String accessToken = UserSession.getInstance().getAccessToken();
        model.quickNew(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.debug("cccccc", "quickNew-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        quickNewResult.setValue(teamId);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // On failure the server message is logged and toasted, and quickNewResult
                        // is not set.
                        Logger.debug("cccccc", "quickNew-onFailError-------------->" + message);
                        WaitDialog.dismiss();
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * Uses the same body shape as moveContainers (sid plus a containerIds array, non-null list
     * required) but calls the addContainers endpoint and reports through addGroupContainerResult.
     */
    public void addContainersToGroup(String groupName, List<String> containerIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", groupName);
        map.put("containerIds", containerIds.toArray(new String[0]));

        String accessToken = UserSession.getInstance().getAccessToken();
        model.addContainers(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.debug("cccccc", "addGroupContainer-onSuccessResult-------------->");
                        addGroupContainerResult.setValue(result);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "addGroupContainer-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Takes no body; the token alone selects the data. The tree is published to groupTreeList, and
     * failures are only logged.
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

    /**
     * Fetches the flat group list into groupList, which is separate from the tree loaded by
     * loadGroupTree.
     */
    public void loadGroupList() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadGroups(accessToken)
                .subscribe(new ApiObserver<List<GroupBean>>() {
                    @Override
                    public void onSuccess(List<GroupBean> result) {
                        Logger.debug("cccccc", "getGroupList-onSuccessResult-------------->");
                        groupList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getGroupList-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * type is passed through to the model unchanged, and the reply is published to versionInfo.
     */
    public void loadVersionInfo(String type) {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadVersionInfo(accessToken, type)
                .subscribe(new ApiObserver<VersionInfo>() {
                    @Override
                    public void onSuccess(VersionInfo result) {
                        Logger.debug("cccccc", "getVersionInfo-onSuccessResult-------------->");
                        versionInfo.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getVersionInfo-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Publishes the model list to modelList; failures are only logged.
     */
    public void loadModelList() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadModels(accessToken)
                .subscribe(new ApiObserver<List<ModelBean>>() {
                    @Override
                    public void onSuccess(List<ModelBean> result) {
                        Logger.debug("cccccc", "getModel-onSuccessResult-------------->");
                        modelList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getModel-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Uses a dedicated endpoint with no body and fills ungroupedContainerList.
     */
    public void loadUngroupedContainers() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadUngroupedContainers(accessToken)
                .subscribe(new ApiObserver<List<ContainerBean>>() {
                    @Override
                    public void onSuccess(List<ContainerBean> result) {
                        Logger.debug("cccccc", "getNoGroupAllContainer-onSuccessResult-------------->");
                        ungroupedContainerList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getNoGroupAllContainer-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * The argument named containerName is sent as groupSid, which narrows the shared
     * loadContainers endpoint to one group.
     */
    public void loadGroupContainers(String containerName) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupSid", containerName);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadContainers(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<List<ContainerBean>>() {
                    @Override
                    public void onSuccess(List<ContainerBean> result) {
                        Logger.debug("cccccc", "getGroupAllContainer-onSuccessResult-------------->");
                        groupContainerList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getGroupAllContainer-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Sends an empty map to the same loadContainers endpoint used by loadGroupContainers, so no
     * groupSid filter is applied. The reply goes to containerList.
     */
    public void loadAllContainers() {
        HashMap<String, Object> map = new HashMap<>();

        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadContainers(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<List<ContainerBean>>() {
                    @Override
                    public void onSuccess(List<ContainerBean> result) {
                        // The WaitDialog is dismissed on both paths, so a caller that showed it
                        // before calling gets it closed whatever the outcome.
                        WaitDialog.dismiss();
                        Logger.debug("cccccc", "getAllContainer-onSuccessResult-------------->");
                        containerList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getAllContainer-onFailError-------------->" + message);
                        WaitDialog.dismiss();
                    }
                });
    }

    /**
     * page and size are sent unchanged as pageNo and pageSize; nothing checks their range, so the
     * server decides how numbering starts.
     */
    public void loadPageContainers(int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", size);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadPageContainers(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<PageContainerBean>() {
                    @Override
                    public void onSuccess(PageContainerBean result) {
                        Logger.debug("cccccc", "getPageContainer-onSuccessResult-------------->");
                        pageContainers.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "getPageContainer-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * Publishes the list to skuResourceList; failures are only logged.
     */
    public void loadSkuResourceList() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.loadSkuResourceList(accessToken)
                .subscribe(new ApiObserver<ArrayList<SkuResourceListBean>>() {
                    @Override
                    public void onSuccess(ArrayList<SkuResourceListBean> result) {
                        Logger.debug("cccccc", "skuResourceList-onSuccessResult-------------->");
                        skuResourceList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "skuResourceList-onFailError-------------->" + message);
                    }
                });
    }

    /**
     * containerList must be non-null. Only a non-empty list sends a request.
     * An empty list leaves screenHotList as it was.
     */
    public void loadScreenHotList(List<ContainerBean> containerList) {
        if (!containerList.isEmpty()) {
            List<String> containerNames = new ArrayList<>();
            // Containers whose ctrId is null or empty are skipped. For example, ctrIds "a", "" and
            // null give the list ["a"]. If every entry is skipped, a request is still sent with an
            // empty list.
            for (ContainerBean containerBean : containerList) {
                if (!TextUtils.isEmpty(containerBean.getCtrId())) {
                    containerNames.add(containerBean.getCtrId());
                }
            }

            Map<String, Object> map = new HashMap<>();
            map.put("ctrIdList", containerNames);

            String accessToken = UserSession.getInstance().getAccessToken();
            model.loadScreenHot(accessToken, ApiClient.mapToRequestBody(map))
                    .subscribe(new ApiObserver<List<ScreenHotBean>>() {
                        @Override
                        public void onSuccess(List<ScreenHotBean> result) {
                            Logger.debug("cccccc", "getScreenHot-onSuccessResult-------------->");
                            screenHotList.setValue(result);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            Logger.debug("cccccc", "getScreenHot-onFailError-------------->" + message);
                        }
                    });
        }
    }

    /**
     * Publishes nothing to observers and writes its result to SettingsHelper instead.
     */
    public void fetchSettings() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.fetchSettings(accessToken)
                .subscribe(new ApiObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        // A null payload leaves the stored settings untouched; only a non-null map
                        // is saved.
                        if (data != null) {
                            SettingsHelper.saveSettings(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // On failure the message is shown as a toast and stored settings are not
                        // changed.
                        ToastUtils.show(message);
                    }
                });
    }
}
