package com.hb.common.cloudphonebuy;

import java.io.Serializable;

/**
 * What an earlier order bought, handed to a purchase screen to buy it again. productType "1" is a phone, "3" a one-click device, "6" cloud drive expansion.
 */
public class ReOrderBean implements Serializable {
    private String productType;
    private String productCode;
    private String skuCode;
    private String packageCode;

    public String getProductType() {
        return productType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getPackageCode() {
        return packageCode;
    }
}
