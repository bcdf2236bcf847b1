package u7;

import com.hb.common.net.Results;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * Feedback, answered on the main thread.
 */
public class FeedbackApi extends BaseModel {
    private final TelriBexApi api = ApiClient.getService(TelriBexApi.class);

    public Observable<Results<String>> submitFeedback(String token, RequestBody body) {
        return api.createFeedback(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
