package com.hb.common.bean.mine.setting;

import java.io.Serializable;

/**
 * The server's current app version (GET app-api/versionManage/getVersionInfo) and where its APK is.
 */
public class VersionInfo implements Serializable {
    private String versionName;
    private String downloadUrl;

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
