package com.hb.common.bean.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * The devices of one SKU renewed with one package, as priced by the server.
 */
public class SkuGroupResultsBean implements Serializable {
    private String skuCode;
    private String packageCode;
    private List<String> containerSids;

    public String getSkuCode() {
        return skuCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public List<String> getContainerSids() {
        return containerSids;
    }
}
