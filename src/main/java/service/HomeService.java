package service;

import com.hb.common.bean.mine.setting.VersionInfo;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.GroupBean;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.hb.common.bean.telribex.ModelBean;
import com.hb.common.bean.telribex.PageContainerBean;
import com.hb.common.bean.telribex.ScreenHotBean;
import com.hb.common.bean.telribex.SkuResourceListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.hb.common.net.Results;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Cloud phones, their groups and per-phone operations. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class HomeService extends BaseModel {
    interface Api {
        @POST("app-api/resource-group/updateResource")
        Observable<Results<String>> updateResource(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/resource-group/moveContainer")
        Observable<Results<String>> moveContainers(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/resource-group/delResourceGroup")
        Observable<Results<String>> deleteGroup(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/resource-group/createGroup")
        Observable<Results<String>> createGroup(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/container/updateContainerName")
        Observable<Results<String>> updateContainerName(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/container/operate/reSetPhone")
        Observable<Results<String>> resetPhone(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/container/operate/reStartPhone")
        Observable<Results<String>> restartPhone(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/container/operate/quickNew")
        Observable<Results<String>> quickNew(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/resource-group/addGroupContainer")
        Observable<Results<String>> addContainers(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/resource-group/getGroupTree")
        Observable<Results<List<GroupTreeBean>>> loadGroupTree(@Header("X-Token") String token);

        @POST("app-api/resource-group/getGroupList")
        Observable<Results<List<GroupBean>>> loadGroups(@Header("X-Token") String token);

        @POST("app-api/container/getModel")
        Observable<Results<List<ModelBean>>> loadModels(@Header("X-Token") String token);

        @POST("app-api/container/getNoGroupAllContainer")
        Observable<Results<List<ContainerBean>>> loadUngroupedContainers(@Header("X-Token") String token);

        @POST("app-api/container/getAllContainer")
        Observable<Results<List<ContainerBean>>> loadContainers(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/container/pageContainer")
        Observable<Results<PageContainerBean>> loadPageContainers(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/container/skuResourceList")
        Observable<Results<ArrayList<SkuResourceListBean>>> loadSkuResourceList(@Header("X-Token") String token);

        @POST("app-api/container/screenshot")
        Observable<Results<List<ScreenHotBean>>> loadScreenHot(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/system/settings")
        Observable<Results<Map<String, String>>> fetchSettings(@Header("X-Token") String token);
    }

    private final Api api = ApiClient.getService(Api.class);
    private final TelriBexApi telriBexApi = ApiClient.getService(TelriBexApi.class);

    public Observable<Results<String>> updateResource(String token, RequestBody body) {
        return api.updateResource(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> moveContainers(String token, RequestBody body) {
        return api.moveContainers(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> deleteGroup(String token, RequestBody body) {
        return api.deleteGroup(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> createGroup(String token, RequestBody body) {
        return api.createGroup(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> updateContainerName(String token, RequestBody body) {
        return api.updateContainerName(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> resetPhone(String token, RequestBody body) {
        return api.resetPhone(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> restartPhone(String token, RequestBody body) {
        return api.restartPhone(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> quickNew(String token, RequestBody body) {
        return api.quickNew(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> addContainers(String token, RequestBody body) {
        return api.addContainers(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<GroupTreeBean>>> loadGroupTree(String token) {
        return api.loadGroupTree(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<GroupBean>>> loadGroups(String token) {
        return api.loadGroups(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<VersionInfo>> loadVersionInfo(String token, String versionName) {
        return telriBexApi.getVersionInfo(token, versionName).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<ModelBean>>> loadModels(String token) {
        return api.loadModels(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<ContainerBean>>> loadUngroupedContainers(String token) {
        return api.loadUngroupedContainers(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<ContainerBean>>> loadContainers(String token, RequestBody body) {
        return api.loadContainers(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<PageContainerBean>> loadPageContainers(String token, RequestBody body) {
        return api.loadPageContainers(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<ArrayList<SkuResourceListBean>>> loadSkuResourceList(String token) {
        return api.loadSkuResourceList(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<List<ScreenHotBean>>> loadScreenHot(String token, RequestBody body) {
        return api.loadScreenHot(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<Map<String, String>>> fetchSettings(String token) {
        return api.fetchSettings(token).compose(SchedulerUtils.applySchedulers());
    }
}
