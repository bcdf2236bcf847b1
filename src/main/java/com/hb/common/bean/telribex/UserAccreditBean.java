package com.hb.common.bean.telribex;

import java.io.Serializable;

/**
 * A team member a phone can be granted to; select is local picker state.
 */
public class UserAccreditBean implements Serializable {
    private String userId;
    private String name;
    private boolean select;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
