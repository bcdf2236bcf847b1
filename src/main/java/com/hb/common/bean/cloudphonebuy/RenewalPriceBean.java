package com.hb.common.bean.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * One request line of a renewal or upgrade price: the devices of one SKU and the package or target SKU.
 */
public class RenewalPriceBean implements Serializable {
    private String skuCode;
    private String packageCode;
    private String targetSkuCode;
    private List<String> containerIds;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getTargetSkuCode() {
        return targetSkuCode;
    }

    public void setTargetSkuCode(String targetSkuCode) {
        this.targetSkuCode = targetSkuCode;
    }

    public List<String> getContainerIds() {
        return containerIds;
    }

    public void setContainerIds(List<String> containerIds) {
        this.containerIds = containerIds;
    }
}
