package com.hb.common.bean.mine.message;

import java.io.Serializable;
import java.util.List;

/**
 * One page of system notices, newest first.
 */
public class NoticePageResult implements Serializable {
    private List<NoticePageItem> list;
    private int total;

    public List<NoticePageItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
