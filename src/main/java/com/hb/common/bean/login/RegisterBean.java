package com.hb.common.bean.login;

/**
 * Answer of the register calls: the new account is logged in with access_token.
 */
public class RegisterBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
