package com.ixralia.castscreen.service;

import com.hb.common.bean.castscreen.ConnectConfigBean;
import com.hb.common.net.Results;

import app.network.ApiClient;
import app.network.SchedulerUtils;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import service.HomeService;

/**
 * The phone operations of the home list, and the connection config of a running phone.
 */
public class ConnectPhoneService extends HomeService {
    interface Api {
        @POST("app-api/container/operate/startCloud")
        Observable<Results<ConnectConfigBean>> connect(@Header("X-Token") String token, @Body RequestBody body);
    }

    private final Api api = ApiClient.getService(Api.class);

    public Observable<Results<ConnectConfigBean>> connect(String token, RequestBody body) {
        return api.connect(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
