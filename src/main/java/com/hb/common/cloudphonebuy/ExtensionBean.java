package com.hb.common.cloudphonebuy;

import java.io.Serializable;

/**
 * Hardware of a SKU: CPU cores, RAM and storage as the server words them.
 */
public class ExtensionBean implements Serializable {
    private String cpu;
    private String ram;
    private String storage;

    public String getCpu() {
        return cpu;
    }

    public String getRam() {
        return ram;
    }

    public String getStorage() {
        return storage;
    }
}
