package service;

import com.hb.common.bean.telribex.GroupTreeBean;

import java.util.List;

import com.hb.common.net.Results;

import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Phones by group, for the phone picker. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class PhoneSelectService extends BaseModel {
    private final HomeService.Api api = ApiClient.getService(HomeService.Api.class);

    public Observable<Results<List<GroupTreeBean>>> loadGroupTree(String token) {
        return api.loadGroupTree(token).compose(SchedulerUtils.applySchedulers());
    }
}
