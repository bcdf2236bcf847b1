package service;

import com.hb.common.bean.telribex.ContainerInfoBean;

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
 * Device parameters of a phone. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class PhoneParametersService extends BaseModel {
    interface Api {
        @POST("app-api/container/getContainerInfo")
        Observable<Results<ContainerInfoBean>> getContainerInfo(@Header("X-Token") String token, @Body RequestBody body);
    }

    private final Api api = ApiClient.getService(Api.class);

    public Observable<Results<ContainerInfoBean>> getContainerInfo(String token, RequestBody body) {
        return api.getContainerInfo(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
