package com.hb.common.bean.mine.app_store;

import java.io.Serializable;

/**
 * One app of the team's store or the official store.
 */
public class AppPageItem implements Serializable {
    private String sid;
    private String appName;
    private String version;
    private String logo;
    private String md5;
    private boolean preinstalledFlag;

    public String getSid() {
        return sid;
    }

    public String getAppName() {
        return appName;
    }

    public String getVersion() {
        return version;
    }

    public String getLogo() {
        return logo;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isPreinstalledFlag() {
        return preinstalledFlag;
    }
}
