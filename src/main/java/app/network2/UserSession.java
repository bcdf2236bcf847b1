/*
 * Holds the signed-in user's profile and access token in memory, backed by FlagStore under
 * user_info and access_token. Getters read the store lazily when the cached field is empty, and
 * setters write both the cache and the store. clear() removes both but leaves the saved login
 * account.
 */
package app.network2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hb.common.bean.login.UserInfoBean;

import java.util.List;

import util.FlagStore;

/**
 * 用户会话管理类
 * 单例模式，管理用户登录状态和访问令牌
 */
public class UserSession {
    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built instance.
     */
    public static volatile UserSession instance;
    public UserInfoBean userInfo;
    public String accessToken;

    /**
     * 获取单例实例
     *
     * @return UserSession实例
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        // Only a non-null profile is cached, so while none is stored every call reads the store
        // again.
        if (userInfo != null) {
            return userInfo;
        }

        String json = FlagStore.getString("user_info", null);
        // setUserInfo(null) stores the JSON text null, which Gson parses back to null, so this
        // still returns null.
        if (!TextUtils.isEmpty(json)) {
            return userInfo = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<UserInfoBean>() {
            }.getType());
        }

        return null;
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        FlagStore.putString("user_info", new Gson().toJson(userInfo));
    }

    /**
     * 获取访问令牌
     */
    public String getAccessToken() {
        // An empty token does not count as cached, so after clear() every call reads the store
        // again and gets the default empty string.
        if (!TextUtils.isEmpty(accessToken)) {
            return accessToken;
        }

        accessToken = FlagStore.getString("access_token", "");
        return accessToken;
    }

    /**
     * 检查是否拥有特定权限
     * 
     * @param permission 权限编码
     * @return 是否拥有权限
     */
    public boolean hasPermission(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }

        // Goes through getUserInfo() so a profile not yet cached is loaded from the store.
        UserInfoBean userInfo = getUserInfo();
        if (userInfo == null)
            return false;

        List<String> permissions = userInfo.getPermission();
        if (permissions == null)
            return false;

        for (String perm : permissions) {
            // The match is exact and case-sensitive, and a null entry in the list never matches.
            if (permission.equals(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置访问令牌
     */
    public void setAccessToken(String token) {
        this.accessToken = token;
        FlagStore.putString("access_token", token);
    }

    /**
     * 获取上一次登录的账号
     */
    public String getLoginAccount() {
        // This value is not removed by clear(), so the last account survives it.
        return FlagStore.getString("login_account", "");
    }

    /**
     * 保存当前登录的账号
     */
    public void setLoginAccount(String account) {
        FlagStore.putString("login_account", account);
    }

    /**
     * 清除本地数据
     */
    public void clear() {
        accessToken = "";
        FlagStore.remove("access_token");

        // 清除用户信息
        userInfo = null;
        FlagStore.remove("user_info");
    }
}
