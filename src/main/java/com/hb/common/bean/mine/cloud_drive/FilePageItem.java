/*
 * Represents one cloud-drive file entry for a multi-type list adapter. getItemType returns the
 * type field directly, so the int given to setType also selects the row's view type. The other
 * members are plain getters and setters over stored values, and the class derives nothing from
 * them.
 */
package com.hb.common.bean.mine.cloud_drive;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FilePageItem implements MultiItemEntity, Serializable {
    /**
     * ctime, utime and size are longs. No code converts their units or checks them, and unset
     * values read 0.
     */
    private long ctime;
    private String logo;
    /**
     * md5 is kept as the string it was given; the class never hashes file contents itself.
     */
    private String md5;
    private String name;
    private String packageName;
    private String path;
    /**
     * selected starts false and is tied to no other field.
     */
    private boolean selected;
    /**
     * sid, path, url, packageName and version are independent strings, and any of them may be
     * null.
     */
    private String sid;
    private long size;
    private String suffix;
    private int type;
    private String url;
    private long utime;
    private String version;

    public long getCtime() {
        return ctime;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public String getSid() {
        return sid;
    }

    public long getSize() {
        return size;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getUtime() {
        return utime;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
