package com.hb.common.bean.telribex;

import java.util.List;

public class UserAccreditPageBean {
    private List<UserAccreditBean> list;

    public List<UserAccreditBean> getList() {
        return list;
    }
}
