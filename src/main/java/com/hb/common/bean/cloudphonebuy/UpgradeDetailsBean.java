package com.hb.common.bean.cloudphonebuy;

import java.io.Serializable;

/**
 * The upgrade price of the devices of one original SKU.
 */
public class UpgradeDetailsBean implements Serializable {
    private String originalSkuCode;
    private String groupUpgradePrice;

    public String getOriginalSkuCode() {
        return originalSkuCode;
    }

    public String getGroupUpgradePrice() {
        return groupUpgradePrice;
    }
}
