package repository;

import com.hb.common.bean.telribex.UserAccreditPageBean;

import com.hb.common.net.Results;

import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Team members. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class AccountService extends BaseModel {
    interface Api {
        @POST("app-api/account/getAccountPage")
        Observable<Results<UserAccreditPageBean>> getAccountPage(@Header("X-Token") String token, @Body RequestBody body);
    }

    private final Api api = ApiClient.getService(Api.class);

    public Observable<Results<UserAccreditPageBean>> getAccountPage(String token, RequestBody body) {
        return api.getAccountPage(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
