package api;

import com.hb.common.bean.telribex.UserGroupAccreditPageBean;

import com.hb.common.net.Results;

import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import app.api.TelriBexApi;

/**
 * Role groups (user groups) of the team. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class GroupAccreditApi extends BaseModel {
    private final TelriBexApi api = ApiClient.getService(TelriBexApi.class);

    public Observable<Results<String>> addWebUserGroup(String token, RequestBody body) {
        return api.addWebUserGroup(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<UserGroupAccreditPageBean>> getUserGroupList(String token, RequestBody body) {
        return api.getWebRolePage(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
