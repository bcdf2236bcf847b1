package account.api;

import com.hb.common.bean.login.LoginBean;
import com.hb.common.bean.login.RegisterBean;
import com.hb.common.bean.login.TeamListBean;
import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.net.Results;

import ge.a_2;
import ge.i;
import ge.o_2;

import java.util.List;

import okhttp3.b0_2;

import x8.g0_2;

/**
 * Each method maps to one request path, and each reply is wrapped in Results. Paths under
 * app-api/auth take only a request body. Paths under userInfo and account-team also take the
 * caller's token, marked X-Token.
 */
public interface LoginApi {
    @o_2("app-api/auth/smsLogin")
    g0_2<Results<LoginBean>> smsLogin(@a_2 b0_2 requestBody);

    @o_2("app-api/auth/forgetPassword")
    g0_2<Results<String>> forgetPassword(@a_2 b0_2 requestBody);

    @o_2("app-api/auth/teamLogin")
    g0_2<Results<LoginBean>> teamLogin(@a_2 b0_2 requestBody);

    @o_2("app-api/auth/sendSms")
    g0_2<Results<String>> sendSms(@a_2 b0_2 requestBody);

    @o_2("app-api/auth/emailSmsLogin")
    g0_2<Results<LoginBean>> emailSmsLogin(@a_2 b0_2 requestBody);
    @o_2("app-api/auth/emailForgetPassword")
    g0_2<Results<String>> emailForgetPassword(@a_2 b0_2 requestBody);
    @o_2("app-api/auth/sendEmail")
    g0_2<Results<String>> sendEmail(@a_2 b0_2 requestBody);

    /**
     * Both register calls return RegisterBean, while the login calls return LoginBean.
     */
    @o_2("app-api/auth/emailRegister")
    g0_2<Results<RegisterBean>> emailRegister(@a_2 b0_2 requestBody);
    @o_2("app-api/auth/webRegister")
    g0_2<Results<RegisterBean>> webRegister(@a_2 b0_2 requestBody);

    @o_2("app-api/auth/webLogin")
    g0_2<Results<LoginBean>> webLogin(@a_2 b0_2 requestBody);

    /**
     * Takes only the token, with no body, as does getUserTeamList.
     */
    @o_2("app-api/userInfo/getUserInfo")
    g0_2<Results<UserInfoBean>> getUserInfo(@i("X-Token") String xToken);

    @o_2("app-api/userInfo/putUserInfo")
    g0_2<Results<String>> putUserInfo(@i("X-Token") String xToken, @a_2 b0_2 requestBody);

    @o_2("app-api/userInfo/cancelAccount")
    g0_2<Results<String>> cancelAccount(@i("X-Token") String xToken, @a_2 b0_2 requestBody);

    @o_2("app-api/userInfo/setUpPassword")
    g0_2<Results<String>> setUpPassword(@i("X-Token") String xToken, @a_2 b0_2 requestBody);

    @o_2("app-api/userInfo/emailSetUpPassword")
    g0_2<Results<String>> emailSetUpPassword(@i("X-Token") String xToken, @a_2 b0_2 requestBody);

    @o_2("app-api/userInfo/putPassword")
    g0_2<Results<String>> putPassword(@i("X-Token") String xToken, @a_2 b0_2 requestBody);

    @o_2("app-api/userInfo/bindMobile")
    g0_2<Results<String>> bindMobile(@i("X-Token") String xToken, @a_2 b0_2 requestBody);

    @o_2("app-api/userInfo/bindEmail")
    g0_2<Results<String>> bindEmail(@i("X-Token") String xToken, @a_2 b0_2 requestBody);

    @o_2("app-api/userInfo/changeBindMobile")
    g0_2<Results<String>> changeBindMobile(@i("X-Token") String xToken, @a_2 b0_2 requestBody);
    @o_2("app-api/userInfo/changeBindEmail")
    g0_2<Results<String>> changeBindEmail(@i("X-Token") String xToken, @a_2 b0_2 requestBody);
    @o_2("app-api/userInfo/editPasswordByCode")
    g0_2<Results<String>> editPasswordByCode(@i("X-Token") String xToken, @a_2 b0_2 requestBody);
    /**
     * Returns a list of TeamListBean; changeTeam below takes a body to switch among them.
     */
    @o_2("app-api/account-team/getUserTeamList")
    g0_2<Results<List<TeamListBean>>> getUserTeamList(@i("X-Token") String xToken);

    @o_2("app-api/account-team/changeTeam")
    g0_2<Results<String>> changeTeam(@i("X-Token") String xToken, @a_2 b0_2 requestBody);
}
