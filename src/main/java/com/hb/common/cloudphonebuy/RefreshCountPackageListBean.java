package com.hb.common.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * The one-click device product and its refresh-count packages.
 */
public class RefreshCountPackageListBean implements Serializable {
    private String productCode;
    private String skuCode;
    private List<PackageVOListBean> packageVOList;

    public String getProductCode() {
        return productCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public List<PackageVOListBean> getPackageVOList() {
        return packageVOList;
    }
}
