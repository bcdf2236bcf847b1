package com.hb.common.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's orders and how many orders there are in all.
 */
public class OrderPageResult implements Serializable {
    private List<PageOrderBean> list;
    private int total;

    public List<PageOrderBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
