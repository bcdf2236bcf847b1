package com.hb.common.bean.telribex;

import java.util.List;

public class UserGroupAccreditPageBean {
    private List<UserGroupAccreditBean> list;

    public List<UserGroupAccreditBean> getList() {
        return list;
    }
}
