package com.hb.common.cloudphonebuy;

import java.io.Serializable;

/**
 * A pay method offered for an area. select is local state of the pay method grid.
 */
public class PayWayBean implements Serializable {
    private String code;
    private String providerCode;
    private String name;
    private String image;
    private boolean select;

    public String getCode() {
        return code;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
