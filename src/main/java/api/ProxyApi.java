package api;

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
 * Sets or stops the proxy of a phone. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class ProxyApi extends BaseModel {
    interface Api {
        @POST("app-api/container/operate/startProxy")
        Observable<Results<String>> startProxy(@Header("X-Token") String token, @Body RequestBody body);

        @POST("app-api/container/operate/stopProxy")
        Observable<Results<String>> stopProxy(@Header("X-Token") String token, @Body RequestBody body);
    }

    private final Api api = ApiClient.getService(Api.class);

    public Observable<Results<String>> startProxy(String token, RequestBody body) {
        return api.startProxy(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> stopProxy(String token, RequestBody body) {
        return api.stopProxy(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
