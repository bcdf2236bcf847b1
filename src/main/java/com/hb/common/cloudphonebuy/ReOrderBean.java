package com.hb.common.cloudphonebuy;

import com.hb.common.bean.cloudphonebuy.SkuGroupsBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What an earlier order bought, handed to a purchase screen to buy it again. productType "1" is a phone, "3" a one-click device, "6" cloud drive expansion.
 * skuGroups is set for a renewal: its devices grouped by SKU and package.
 */
public class ReOrderBean implements Serializable {
    private String productType;
    private String productCode;
    private String skuCode;
    private String packageCode;
    private ArrayList<SkuGroupsBean> skuGroups;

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

    public ArrayList<SkuGroupsBean> getSkuGroups() {
        return skuGroups;
    }
}
