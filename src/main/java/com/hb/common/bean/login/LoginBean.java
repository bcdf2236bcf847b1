package com.hb.common.bean.login;

import java.util.List;

/**
 * Answer of the login calls. With access_token the login is complete; without it the user picks
 * one of teamList and authorizes it with authKey (auth/teamLogin).
 */
public class LoginBean {
    private String access_token;
    private String authKey;
    private List<TeamListBean> teamList;

    public String getAccess_token() {
        return access_token;
    }

    public String getAuthKey() {
        return authKey;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }
}
