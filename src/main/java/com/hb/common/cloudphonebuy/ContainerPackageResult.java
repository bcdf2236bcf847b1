package com.hb.common.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * The packages of one SKU.
 */
public class ContainerPackageResult implements Serializable {
    private List<ContainerPackageVoItem> packageVOList;

    public List<ContainerPackageVoItem> getPackageVOList() {
        return packageVOList;
    }
}
