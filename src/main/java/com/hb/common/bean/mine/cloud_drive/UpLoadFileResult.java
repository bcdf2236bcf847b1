package com.hb.common.bean.mine.cloud_drive;

/** The answer to one uploaded chunk: empty until the last chunk, then the joined file's url. */
public class UpLoadFileResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
