package com.hb.common.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * A product and its SKUs (one purchase tab each).
 */
public class ContainerSkuListResult implements Serializable {
    private String code;
    private String name;
    private List<ContainerSkuListItem> skuVOList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ContainerSkuListItem> getSkuVOList() {
        return skuVOList;
    }
}
