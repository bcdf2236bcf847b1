/*
 * Submits a problem report for one container through a PhoneProblemService model. A WaitDialog
 * covers the whole request. On success the server string goes to sendResult; on failure the
 * message is toasted and sendResult is not set.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.network.ApiClient;
import network.ApiObserver;
import app.network2.UserSession;

import toast.ToastUtils;

import util.Logger;

import service.PhoneProblemService;

import java.util.HashMap;
import java.util.Map;

public class PhoneProblemSendViewModel extends BaseViewModel<PhoneProblemService> {

    public SingleLiveData<String> sendResult = new SingleLiveData<>();

    public PhoneProblemSendViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneProblemService();
    }

    /**
     * accreditList is sent as ctrName, and the other five strings are sent under their own keys
     * without checks, so null or empty values reach the server unchanged.
     */
    public void sendProblem(String accreditList, String ctrId, String attachments, String step1, String step2, String step3) {
        // The dialog is shown before the request is built, and both callbacks dismiss it, so it
        // closes whether the send succeeds or fails.
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrName", accreditList);
        map.put("ctrId", ctrId);
        map.put("attachments", attachments);
        map.put("step1", step1);
        map.put("step2", step2);
        map.put("step3", step3);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.sendProblem(accessToken, ApiClient.mapToRequestBody(map))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        WaitDialog.dismiss();
                        Logger.debug("cccccc", "create-onSuccessResult-------------->");
                        sendResult.setValue(result);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.debug("cccccc", "create-onFailError-------------->" + message);
                        WaitDialog.dismiss();
                        ToastUtils.show(message);
                    }
                });
    }
}
