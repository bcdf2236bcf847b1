/*
 * Holds three long values for cloud drive capacity, expiry and usage, with plain getters and
 * setters.
 */
package com.hb.common.bean.mine.cloud_drive;

import java.io.Serializable;

public class CloudDriveBean implements Serializable {
    private long cloudDisk;
    private long cloudDiskExpire;
    /**
     * No code relates cloudDiskUsed to cloudDisk, so usage above capacity is stored as given.
     */
    private long cloudDiskUsed;

    public long getCloudDisk() {
        return cloudDisk;
    }

    public long getCloudDiskExpire() {
        return cloudDiskExpire;
    }

    public long getCloudDiskUsed() {
        return cloudDiskUsed;
    }

    public void setCloudDisk(long cloudDisk) {
        this.cloudDisk = cloudDisk;
    }

    public void setCloudDiskExpire(long cloudDiskExpire) {
        this.cloudDiskExpire = cloudDiskExpire;
    }

    public void setCloudDiskUsed(long cloudDiskUsed) {
        this.cloudDiskUsed = cloudDiskUsed;
    }
}
