/*
 * Tracks one upload as a mutable data object. It holds a path, an md5, file name parts, an int
 * type, an int progress and a normal flag. All of these are set either at once by the
 * seven-argument constructor or one at a time through setters.
 */
package com.hb.common.bean.mine.cloud_drive;

import java.io.Serializable;

public class UploadFileBean implements Serializable {
    private String path;
    private String md5;
    private String fileSuffix;
    private String fileName;
    private int type;
    /**
     * progress is a plain int with no range check; setProgress stores any value, including
     * negatives.
     */
    private int progress;
    private boolean normal;

    public UploadFileBean() {
    }

    /**
     * fileSuffix comes before fileName in the argument list. Both are Strings, so swapping them
     * compiles and quietly stores each in the other's field.
     */
    public UploadFileBean(String path, String md5, String fileSuffix, String fileName, int type, int progress, boolean normal) {
        this.path = path;
        this.md5 = md5;
        this.fileSuffix = fileSuffix;
        this.fileName = fileName;
        this.type = type;
        this.progress = progress;
        this.normal = normal;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
