package service;

import com.hb.common.bean.telribex.ContainerBean;

import java.util.List;

import com.hb.common.net.Results;

import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * Phones of the team, for the search screen. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class PhoneSearchService extends BaseModel {
    private final HomeService.Api api = ApiClient.getService(HomeService.Api.class);

    public Observable<Results<List<ContainerBean>>> searchContainers(String token, RequestBody body) {
        return api.loadContainers(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
