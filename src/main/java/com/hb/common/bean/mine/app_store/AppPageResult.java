package com.hb.common.bean.mine.app_store;

import java.io.Serializable;
import java.util.List;

/**
 * One page of apps.
 */
public class AppPageResult implements Serializable {
    private List<AppPageItem> list;
    private int total;

    public List<AppPageItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
