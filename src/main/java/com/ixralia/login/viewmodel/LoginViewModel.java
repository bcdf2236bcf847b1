package com.ixralia.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hb.common.bean.login.LoginBean;
import com.hb.common.bean.login.RegisterBean;
import com.hb.common.bean.login.TeamListBean;
import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.Results;
import com.hb.common.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.api.LoginApi;
import app.network.ApiClient;
import network.ApiObserver;
import app.network.SchedulerUtils;
import app.network2.UserSession;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.RequestBody;
import toast.ToastUtils;

/**
 * Login, registration and account calls of the login screens, all through LoginApi. A failure
 * shows the server's message. Logins store the token and the account in UserSession, and
 * getUserInfo stores the user.
 */
public class LoginViewModel extends BaseViewModel<BaseModel> {
    public SingleLiveData<String> codeLiveData = new SingleLiveData<>();
    public SingleLiveData<LoginBean> phoneLoginLiveData = new SingleLiveData<>();
    public SingleLiveData<UserInfoBean> userInfoLiveData = new SingleLiveData<>();
    public SingleLiveData<RegisterBean> phoneRegisterLiveData = new SingleLiveData<>();
    public SingleLiveData<String> resetPassLiveData = new SingleLiveData<>();
    public SingleLiveData<String> resetPasswordLiveData = new SingleLiveData<>();
    public SingleLiveData<String> modifyPasswordLiveData = new SingleLiveData<>();
    public SingleLiveData<String> setNicknameLiveData = new SingleLiveData<>();
    public SingleLiveData<String> setPasswordLiveData = new SingleLiveData<>();
    public SingleLiveData<String> bindPhoneLiveData = new SingleLiveData<>();
    public SingleLiveData<String> changePhoneLiveData = new SingleLiveData<>();
    public SingleLiveData<String> bindEmailLiveData = new SingleLiveData<>();
    public SingleLiveData<String> changeEmailLiveData = new SingleLiveData<>();
    public SingleLiveData<List<TeamListBean>> teamListLiveData = new SingleLiveData<>();
    public SingleLiveData<String> switchTeamLiveData = new SingleLiveData<>();
    public SingleLiveData<String> unsubscribeLiveData = new SingleLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    private static LoginApi api() {
        return ApiClient.getService(LoginApi.class);
    }

    private static String token() {
        return UserSession.getInstance().getAccessToken();
    }

    /** The area code goes out in one form, without "+". */
    private static String plain(String areaCode) {
        return areaCode == null ? null : areaCode.replace("+", "");
    }

    private static RequestBody body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return ApiClient.mapToRequestBody(map);
    }

    private <T> void request(Observable<Results<T>> call, Consumer<T> onSuccess) {
        call.compose(SchedulerUtils.applySchedulers()).subscribe(new ApiObserver<T>() {
            @Override
            public void onSuccess(T data) {
                try {
                    onSuccess.accept(data);
                } catch (Throwable e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void loggedIn(LoginBean bean, String account) {
        if (bean != null && !TextUtils.isEmpty(bean.getAccess_token())) {
            UserSession.getInstance().setAccessToken(bean.getAccess_token());
            UserSession.getInstance().setLoginAccount(account);
        }
        phoneLoginLiveData.setValue(bean);
    }

    public void sendPhoneCode(int type, String mobile, String areaCode) {
        request(api().sendSms(body("type", type, "mobile", mobile, "areaCode", plain(areaCode))), codeLiveData::setValue);
    }

    public void sendEmailCode(int type, String email) {
        request(api().sendEmail(body("type", type, "email", email)), codeLiveData::setValue);
    }

    public void phoneCodeLogin(String mobile, String areaCode, String code) {
        request(api().smsLogin(body("mobile", mobile, "areaCode", plain(areaCode), "code", code)), bean -> loggedIn(bean, mobile));
    }

    public void emailCodeLogin(String email, String code) {
        request(api().emailSmsLogin(body("email", email, "code", code)), bean -> loggedIn(bean, email));
    }

    /** areaCode is null for an email account. */
    public void passwordLogin(String account, String areaCode, String password) {
        request(api().webLogin(body("account", account, "areaCode", plain(areaCode), "password", password)), bean -> loggedIn(bean, account));
    }

    /** Logs in to the team chosen in the team dialog. */
    public void authorize(String teamId, String authKey) {
        request(api().teamLogin(body("teamId", teamId, "authKey", authKey)), bean -> loggedIn(bean, UserSession.getInstance().getLoginAccount()));
    }

    public void getUserInfo() {
        request(api().getUserInfo(token()), user -> {
            UserSession.getInstance().setUserInfo(user);
            userInfoLiveData.setValue(user);
        });
    }

    private void registered(RegisterBean bean, String account) {
        UserSession.getInstance().setAccessToken(bean.getAccess_token());
        UserSession.getInstance().setLoginAccount(account);
        phoneRegisterLiveData.setValue(bean);
    }

    public void phoneRegister(String mobile, String areaCode, String code, String password) {
        request(api().webRegister(body("mobile", mobile, "areaCode", plain(areaCode), "code", code, "password", password)), bean -> registered(bean, mobile));
    }

    public void emailRegister(String email, String code, String password) {
        request(api().emailRegister(body("email", email, "code", code, "password", password)), bean -> registered(bean, email));
    }

    public void resetPassByPhone(String mobile, String areaCode, String code, String password) {
        request(api().forgetPassword(body("mobile", mobile, "areaCode", plain(areaCode), "code", code, "password", password)), resetPassLiveData::setValue);
    }

    public void resetPassByEmail(String email, String code, String password) {
        request(api().emailForgetPassword(body("email", email, "code", code, "password", password)), resetPassLiveData::setValue);
    }

    public void setNickname(String nickname) {
        request(api().putUserInfo(token(), body("nickname", nickname)), setNicknameLiveData::setValue);
    }

    public void setPassword(String password) {
        request(api().setUpPassword(token(), body("password", password)), setPasswordLiveData::setValue);
    }

    public void modifyPassword(String oldPassword, String password) {
        request(api().putPassword(token(), body("oldPassword", oldPassword, "password", password)), modifyPasswordLiveData::setValue);
    }

    /** New password with a code sent to the bound phone. */
    public void changePasswordByCode(String code, String password) {
        request(api().editPasswordByCode(token(), body("code", code, "password", password)), resetPasswordLiveData::setValue);
    }

    /** New password with a code sent to the bound email. */
    public void resetPasswordByEmail(String code, String password) {
        request(api().emailSetUpPassword(token(), body("code", code, "password", password)), resetPasswordLiveData::setValue);
    }

    public void bindPhone(String code, String mobile, String areaCode) {
        request(api().bindMobile(token(), body("code", code, "mobile", mobile, "areaCode", plain(areaCode))), bindPhoneLiveData::setValue);
    }

    /** oldCode verified the current phone; code was sent to the new one. */
    public void changePhone(String oldCode, String code, String mobile, String areaCode) {
        request(api().changeBindMobile(token(), body("oldCode", oldCode, "code", code, "mobile", mobile, "areaCode", plain(areaCode))), changePhoneLiveData::setValue);
    }

    public void bindEmail(String code, String email) {
        request(api().bindEmail(token(), body("code", code, "email", email)), bindEmailLiveData::setValue);
    }

    public void changeEmail(String oldCode, String code, String email) {
        request(api().changeBindEmail(token(), body("oldCode", oldCode, "code", code, "email", email)), changeEmailLiveData::setValue);
    }

    public void loadTeamList() {
        request(api().getUserTeamList(token()), teamListLiveData::setValue);
    }

    /** The answer is the token of the chosen team. */
    public void switchTeam(String teamId) {
        request(api().changeTeam(token(), body("teamId", teamId)), newToken -> {
            UserSession.getInstance().setAccessToken(newToken);
            switchTeamLiveData.setValue(newToken);
        });
    }

    public void unsubscribe(String code) {
        request(api().cancelAccount(token(), body("code", code)), unsubscribeLiveData::setValue);
    }
}
