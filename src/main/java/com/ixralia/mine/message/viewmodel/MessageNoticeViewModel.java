/*
 * Loads notice data for the message screen from NoticeRepository and publishes each result into
 * its own SingleLiveData for the UI to observe. Each load method reads the current access token
 * from UserSession and, where the call takes parameters, turns a map into a request body with
 * ApiClient.mapToRequestBody. It then subscribes an ApiObserver whose success callback posts the
 * data. The detail and page loads show a WaitDialog first and close it in both callbacks, while
 * the unread count loads with no dialog. If two loads of the same kind overlap, the response that
 * arrives last sets the value.
 */
package com.ixralia.mine.message.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import network.ApiObserver;
import app.network.ApiClient;
import app.network2.UserSession;

import com.hb.common.bean.mine.message.NoticePageItem;
import com.hb.common.bean.mine.message.NoticePageResult;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.NoticeRepository;

import toast.ToastUtils;

import util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the unread count, the notice page and the notice detail. Each field is written only from
 * its load method's success callback, so on error it keeps its previous value and the user sees
 * only a toast (the wait dialog is closed either way).
 */
public class MessageNoticeViewModel extends BaseViewModel<NoticeRepository> {

    /**
     * Set only by loadUnreadCount, and holds no value until the first successful call.
     */
    public SingleLiveData<Integer> unreadCount = new SingleLiveData<>();
    public SingleLiveData<NoticePageResult> noticePageResult = new SingleLiveData<>();
    public SingleLiveData<NoticePageItem> noticePageItem = new SingleLiveData<>();

    public MessageNoticeViewModel(@NonNull Application application) {
        super(application);
        // The repository is created here, not passed in, so each instance of this view model gets
        // its own NoticeRepository.
        model = new NoticeRepository();
    }

    // 获取通知详情
    public void loadNoticeDetail(int id) {
        // Shown before the request is sent and dismissed only in the two callbacks below, so a
        // request that reaches neither callback leaves it on screen.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        // For loadNoticeDetail(12), the map {"id": 12} is what mapToRequestBody turns into the
        // request body.
        params.put("id", id);
        // The token is read at call time, so a login or logout between calls affects the next
        // request but not one already sent.
        String token = UserSession.getInstance().getAccessToken();
        model.fetchNoticeDetail(token, ApiClient.mapToRequestBody(params))
                .subscribe(new ApiObserver<NoticePageItem>() {
                    @Override
                    public void onSuccess(NoticePageItem data) {
                        WaitDialog.dismiss();
                        noticePageItem.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        WaitDialog.dismiss();
                        ToastUtils.show(msg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + msg);
                    }
                });
    }

    // 获取通知列表
    public void loadNoticePage(int pageNo, int pageSize) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        // Both values are sent unchecked; for example, loadNoticePage(1, 20) sends {"pageNo": 1,
        // "pageSize": 20}, and the server decides what range is valid.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        String token = UserSession.getInstance().getAccessToken();
        model.fetchNoticePage(token, ApiClient.mapToRequestBody(params))
                .subscribe(new ApiObserver<NoticePageResult>() {
                    @Override
                    public void onSuccess(NoticePageResult data) {
                        WaitDialog.dismiss();
                        // Each page replaces the previous value and nothing is appended, so a
                        // screen that pages through notices must merge the results itself.
                        noticePageResult.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        WaitDialog.dismiss();
                        ToastUtils.show(msg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + msg);
                    }
                });
    }

    // 获取未读数
    public void loadUnreadCount() {
        // Sends only the token, with no body and no WaitDialog.
        String token = UserSession.getInstance().getAccessToken();
        model.fetchUnreadCount(token)
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        unreadCount.setValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure still shows the server message as a toast, even though no
                        // dialog was shown for this request.
                        ToastUtils.show(msg);
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + msg);
                    }
                });
    }
}
