package api;

import com.hb.common.bean.telribex.UserGroupAccreditPageBean;

import com.hb.common.net.Results;

import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.a_2;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Role groups (user groups) of the team. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class GroupAccreditApi extends a_2 {
    interface Api {
        @POST("app-api/role-define/addWebUserGroup")
        Observable<Results<String>> addWebUserGroup(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/role-define/pageWebRole")
        Observable<Results<UserGroupAccreditPageBean>> getUserGroupList(@Header("X-Token") String token, @Body RequestBody body);
    }

    private final Api api = ApiClient.getService(Api.class);

    public Observable<Results<String>> addWebUserGroup(String token, RequestBody body) {
        return api.addWebUserGroup(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<UserGroupAccreditPageBean>> getUserGroupList(String token, RequestBody body) {
        return api.getUserGroupList(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
