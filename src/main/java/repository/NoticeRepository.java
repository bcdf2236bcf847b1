package repository;

import com.hb.common.bean.mine.message.NoticePageItem;
import com.hb.common.bean.mine.message.NoticePageResult;
import com.hb.common.net.Results;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * System notices: page, one notice (marks it read) and the unread count, answered on the main thread.
 */
public class NoticeRepository extends BaseModel {
    private final TelriBexApi api = ApiClient.getService(TelriBexApi.class);

    public Observable<Results<NoticePageItem>> fetchNoticeDetail(String token, RequestBody body) {
        return api.getNotice(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<NoticePageResult>> fetchNoticePage(String token, RequestBody body) {
        return api.getNoticePage(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<Integer>> fetchUnreadCount(String token) {
        return api.getUnreadNoticeCount(token).compose(SchedulerUtils.applySchedulers());
    }
}
