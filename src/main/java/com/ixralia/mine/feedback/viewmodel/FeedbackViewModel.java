/*
 * Sends one feedback request: contact, attachment list and text go into a map, which becomes a
 * request body posted with the session access token. A wait dialog covers the call and is
 * dismissed on both outcomes. A failure toasts the server's message. A success publishes the
 * response to feedbackResult, which FeedbackActivity observes to close itself.
 */
package com.ixralia.mine.feedback.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;

import toast.ToastUtils;

import app.network.ApiClient;
import network.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import util.Logger;

import u7.FeedbackApi;

import app.network2.UserSession;

public class FeedbackViewModel extends BaseViewModel<FeedbackApi> {
  /**
   * Receives a value only on success, never on failure.
   */
  public SingleLiveData<String> feedbackResult = new SingleLiveData<>();

  public FeedbackViewModel(@NonNull Application application) {
    super(application);
    model = new FeedbackApi();
  }

  public void sendFeedback(String contact, String imagePath, String content) {
    WaitDialog.show("");

    Map<String, Object> map = new HashMap<>();
    map.put("contact", contact);
    // The array always holds exactly one element, so a request without an image carries an array
    // containing an empty string.
    map.put("attachmentList", new String[]{imagePath});
    map.put("feedback", content);
    String token = UserSession.getInstance().getAccessToken();

    model.submitFeedback(token, ApiClient.mapToRequestBody(map)).subscribe(new ApiObserver<String>() {
      @Override
      public void onFail(int code, String errorMsg) {
        Logger.debug("cccccc", "feedback-onFailError-------------->" + errorMsg);
        WaitDialog.dismiss();
        ToastUtils.show(errorMsg);
      }

      @Override
      public void onSuccess(String response) {
        WaitDialog.dismiss();
        Logger.debug("cccccc", "feedback-onSuccessResult-------------->");
        feedbackResult.setValue(response);
      }
    });
  }
}
