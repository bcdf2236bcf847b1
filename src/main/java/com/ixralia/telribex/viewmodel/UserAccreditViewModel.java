/*
 * Fetches the first page of accounts through AccountService with the current access token and
 * publishes it through accountPage. A success replaces the published value; a failure is only
 * logged, leaving accountPage as it was.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import network.ApiObserver;
import app.network.ApiClient;

import com.hb.common.bean.telribex.UserAccreditPageBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import util.Logger;

import repository.AccountService;

import app.network2.UserSession;

public class UserAccreditViewModel extends BaseViewModel<AccountService> {
    /**
     * Observers receive each fetched page; nothing is set when a request fails.
     */
    public SingleLiveData<UserAccreditPageBean> accountPage;

    public UserAccreditViewModel(@NonNull Application application) {
        super(application);
        this.accountPage = new SingleLiveData<>();
        this.model = new AccountService();
    }

    /**
     * Requests page 1 with a page size of 100, so entries past the first 100 are not fetched by
     * this call.
     */
    public void loadAccountPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 100);

        String token = UserSession.getInstance().getAccessToken();
        // The parameter map is turned into a request body and sent with the token read just before
        // the call.
        model.getAccountPage(token, ApiClient.mapToRequestBody(params))
                .subscribe(new ApiObserver<UserAccreditPageBean>() {
                    @Override
                    public void onSuccess(UserAccreditPageBean result) {
                        Logger.debug("cccccc", "getAccountPage-onSuccessResult-------------->");
                        accountPage.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // No value is posted here, so observers waiting on accountPage get no
                        // signal of the failure.
                        Logger.debug("cccccc", "getAccountPage-onFailError-------------->" + message);
                    }
                });
    }
}
