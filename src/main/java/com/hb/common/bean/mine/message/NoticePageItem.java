package com.hb.common.bean.mine.message;

import java.io.Serializable;

/**
 * One system notice (app-api/system/notice/page and notice/get); readStatus 0 is unread.
 */
public class NoticePageItem implements Serializable {
    private int id;
    private String title;
    private String content;
    private long createTime;
    private int readStatus;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }
}
