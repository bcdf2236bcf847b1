/*
 * Fetches the help topics using the session access token. On success it publishes the list through
 * helpListResult. On failure it toasts and logs the error and publishes nothing, so the activity's
 * list stays as it was. Unlike the feedback request, no wait dialog is shown.
 */
package com.ixralia.mine.help.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.mine.help.HelpCenterBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import toast.ToastUtils;

import network.ApiObserver;

import java.util.List;

import util.Logger;

import v7.HelpCenterApi;

import app.network2.UserSession;

public class HelpCenterViewModel extends BaseViewModel<HelpCenterApi> {
  public SingleLiveData<List<HelpCenterBean>> helpListResult = new SingleLiveData<>();

  public HelpCenterViewModel(@NonNull Application application) {
    super(application);
    model = new HelpCenterApi();
  }

  public void loadHelpList() {
    String token = UserSession.getInstance().getAccessToken();
    model.getHelpList(token).subscribe(new ApiObserver<List<HelpCenterBean>>() {
      @Override
      public void onFail(int code, String errorMsg) {
        ToastUtils.show(errorMsg);
        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + errorMsg);
      }

      @Override
      public void onSuccess(List<HelpCenterBean> response) {
        // The response is passed on unchanged, so whatever the API returns, even an empty list,
        // goes straight to the adapter.
        helpListResult.setValue(response);
      }
    });
  }
}
