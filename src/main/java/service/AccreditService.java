package service;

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
 * Grants a phone to a role group or to team members. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class AccreditService extends a_2 {
    interface Api {
        @POST("app-api/container/containerRoleAuth")
        Observable<Results<String>> authorizeContainerRole(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/account/accountBatchAuth")
        Observable<Results<String>> authorizeAccounts(@Header("X-Token") String token, @Body RequestBody body);
    }

    private final Api api = ApiClient.getService(Api.class);

    public Observable<Results<String>> authorizeContainerRole(String token, RequestBody body) {
        return api.authorizeContainerRole(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> authorizeAccounts(String token, RequestBody body) {
        return api.authorizeAccounts(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
