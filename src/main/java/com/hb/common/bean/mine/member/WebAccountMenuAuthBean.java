package com.hb.common.bean.mine.member;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the function (menu) tree: hasAuth marks a granted function, show an expanded row.
 */
public class WebAccountMenuAuthBean implements Serializable {
    private String aclName;
    private String aclCode;
    private boolean hasAuth;
    private int count;
    private boolean show;
    private List<WebAccountMenuAuthBean> children;

    public String getAclName() {
        return aclName;
    }

    public String getAclCode() {
        return aclCode;
    }

    public boolean isHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    public int getCount() {
        return count;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<WebAccountMenuAuthBean> getChildren() {
        return children;
    }
}
