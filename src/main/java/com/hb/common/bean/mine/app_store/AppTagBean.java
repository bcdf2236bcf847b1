package com.hb.common.bean.mine.app_store;

import java.io.Serializable;

/**
 * An official-store tag; each is one tab.
 */
public class AppTagBean implements Serializable {
    private String sid;
    private String tagName;

    public String getSid() {
        return sid;
    }

    public String getTagName() {
        return tagName;
    }
}
