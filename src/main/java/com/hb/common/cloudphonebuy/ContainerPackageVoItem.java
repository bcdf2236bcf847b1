package com.hb.common.cloudphonebuy;

import java.io.Serializable;

/**
 * One package (period and price) of a SKU. selected is local state of the package grid.
 */
public class ContainerPackageVoItem implements Serializable {
    private String code;
    private String skuCode;
    private String packageName;
    private double packagePrice;
    private double originalPrice;
    private double discountPrice;
    private String currencySymbol;
    private String currencyUnit;
    private int level;
    private int periodUnit;
    private String tag;
    private boolean selected;
    private boolean defaultFlag;

    public String getCode() {
        return code;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public int getLevel() {
        return level;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }
}
