package com.hb.common.bean.telribex;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the phone list and the total number of phones.
 */
public class PageContainerBean {
    private List<ContainerBean> list = new ArrayList<>();
    private int total;

    public List<ContainerBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
