/*
 * Declares the account service's HTTP endpoints for Retrofit, which builds an implementation that
 * sends each call as a POST and parses the reply into a Results wrapper around the typed payload.
 * Calls under app-api/auth take only a request body. Calls under userInfo and account-team also
 * send the session token in the X-Token header. Each method returns an RxJava Observable, so no
 * request goes out until something subscribes.
 */
package account.api;

import com.hb.common.bean.login.LoginBean;
import com.hb.common.bean.login.RegisterBean;
import com.hb.common.bean.login.TeamListBean;
import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.net.Results;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the path of the base URL it
 * was built with.
 */
public interface LoginApi {
    /**
     * The login variants (sms, team, email code, web) all yield a LoginBean, while the
     * code-sending and password-reset calls yield a bare String payload.
     */
    @POST("app-api/auth/smsLogin")
    Observable<Results<LoginBean>> smsLogin(@Body RequestBody requestBody);

    @POST("app-api/auth/forgetPassword")
    Observable<Results<String>> forgetPassword(@Body RequestBody requestBody);

    @POST("app-api/auth/teamLogin")
    Observable<Results<LoginBean>> teamLogin(@Body RequestBody requestBody);

    @POST("app-api/auth/sendSms")
    Observable<Results<String>> sendSms(@Body RequestBody requestBody);

    @POST("app-api/auth/emailSmsLogin")
    Observable<Results<LoginBean>> emailSmsLogin(@Body RequestBody requestBody);
    @POST("app-api/auth/emailForgetPassword")
    Observable<Results<String>> emailForgetPassword(@Body RequestBody requestBody);
    @POST("app-api/auth/sendEmail")
    Observable<Results<String>> sendEmail(@Body RequestBody requestBody);

    /**
     * Both registration calls share the RegisterBean payload type.
     */
    @POST("app-api/auth/emailRegister")
    Observable<Results<RegisterBean>> emailRegister(@Body RequestBody requestBody);
    @POST("app-api/auth/webRegister")
    Observable<Results<RegisterBean>> webRegister(@Body RequestBody requestBody);

    @POST("app-api/auth/webLogin")
    Observable<Results<LoginBean>> webLogin(@Body RequestBody requestBody);

    /**
     * Only the token header is sent, so this POST goes out with an empty body.
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String xToken);

    @POST("app-api/userInfo/putUserInfo")
    Observable<Results<String>> putUserInfo(@Header("X-Token") String xToken, @Body RequestBody requestBody);

    @POST("app-api/userInfo/cancelAccount")
    Observable<Results<String>> cancelAccount(@Header("X-Token") String xToken, @Body RequestBody requestBody);

    @POST("app-api/userInfo/setUpPassword")
    Observable<Results<String>> setUpPassword(@Header("X-Token") String xToken, @Body RequestBody requestBody);

    @POST("app-api/userInfo/emailSetUpPassword")
    Observable<Results<String>> emailSetUpPassword(@Header("X-Token") String xToken, @Body RequestBody requestBody);

    @POST("app-api/userInfo/putPassword")
    Observable<Results<String>> putPassword(@Header("X-Token") String xToken, @Body RequestBody requestBody);

    @POST("app-api/userInfo/bindMobile")
    Observable<Results<String>> bindMobile(@Header("X-Token") String xToken, @Body RequestBody requestBody);

    @POST("app-api/userInfo/bindEmail")
    Observable<Results<String>> bindEmail(@Header("X-Token") String xToken, @Body RequestBody requestBody);

    @POST("app-api/userInfo/changeBindMobile")
    Observable<Results<String>> changeBindMobile(@Header("X-Token") String xToken, @Body RequestBody requestBody);
    @POST("app-api/userInfo/changeBindEmail")
    Observable<Results<String>> changeBindEmail(@Header("X-Token") String xToken, @Body RequestBody requestBody);
    @POST("app-api/userInfo/editPasswordByCode")
    Observable<Results<String>> editPasswordByCode(@Header("X-Token") String xToken, @Body RequestBody requestBody);
    /**
     * The payload is a List of TeamListBean, the only endpoint here whose payload is a collection.
     */
    @POST("app-api/account-team/getUserTeamList")
    Observable<Results<List<TeamListBean>>> getUserTeamList(@Header("X-Token") String xToken);

    @POST("app-api/account-team/changeTeam")
    Observable<Results<String>> changeTeam(@Header("X-Token") String xToken, @Body RequestBody requestBody);
}
