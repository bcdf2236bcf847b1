package service;

import com.hb.common.net.Results;

import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import app.api.TelriBexApi;

/**
 * Grants a phone to a role group or to team members. Each call sends the access token as X-Token and is answered on the main thread.
 */
public class AccreditService extends BaseModel {
    private final TelriBexApi api = ApiClient.getService(TelriBexApi.class);

    public Observable<Results<String>> authorizeContainerRole(String token, RequestBody body) {
        return api.authContainerRole(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> authorizeAccounts(String token, RequestBody body) {
        return api.batchAuthAccounts(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
