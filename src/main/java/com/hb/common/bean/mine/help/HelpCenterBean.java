package com.hb.common.bean.mine.help;

import java.io.Serializable;

/**
 * One help-centre entry (GET app-api/system/faq/list); opened in the notice detail screen.
 */
public class HelpCenterBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
