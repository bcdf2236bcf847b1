package com.hb.common.bean.telribex;

import java.io.Serializable;

/**
 * A role group a phone can be granted to; select is local picker state.
 */
public class UserGroupAccreditBean implements Serializable {
    private String sid;
    private String roleName;
    private String remark;
    private boolean select;
    private int accountNum;

    public String getSid() {
        return sid;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRemark() {
        return remark;
    }

    public int getAccountNum() {
        return accountNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
