package repository;

import com.hb.common.net.Results;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * The account-section service (TelriBexApi): sub-accounts, user groups, their grants, the app store and the
 * version check. {@link #call} moves an answer to the main thread.
 */
public class MineRepository extends BaseModel {
    public final TelriBexApi api = ApiClient.getService(TelriBexApi.class);

    public <T> Observable<Results<T>> call(Observable<Results<T>> request) {
        return request.compose(SchedulerUtils.applySchedulers());
    }
}
