package com.hb.common.bean.cloudphonebuy;

import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import java.util.List;
import java.io.Serializable;

/**
 * The renewal packages of one SKU.
 */
public class containerAllPackageListBean implements Serializable {
    private String skuCode;
    private List<ContainerPackageVoItem> packageList;

    public String getSkuCode() {
        return skuCode;
    }

    public List<ContainerPackageVoItem> getPackageList() {
        return packageList;
    }
}
