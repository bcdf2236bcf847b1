package com.hb.common.bean.mine.member;

import java.io.Serializable;

/**
 * A sub-account of the team; sid names it in requests.
 */
public class AccountBean implements Serializable {
    private String sid;
    private String userId;
    private String name;
    private String remark;
    private long ctime;
    private String roleName;

    public String getSid() {
        return sid;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public long getCtime() {
        return ctime;
    }

    public String getRoleName() {
        return roleName;
    }
}
