package v7;

import com.hb.common.bean.mine.help.HelpCenterBean;
import com.hb.common.net.Results;

import java.util.List;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * The help-centre list, answered on the main thread.
 */
public class HelpCenterApi extends BaseModel {
    private final TelriBexApi api = ApiClient.getService(TelriBexApi.class);

    public Observable<Results<List<HelpCenterBean>>> getHelpList(String token) {
        return api.getFaqList(token).compose(SchedulerUtils.applySchedulers());
    }
}
