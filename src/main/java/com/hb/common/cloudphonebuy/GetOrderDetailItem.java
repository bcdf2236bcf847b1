package com.hb.common.cloudphonebuy;

import java.io.Serializable;

/**
 * One line of an order: the SKU bought, renewed or upgraded (for an upgrade also the target hardware).
 */
public class GetOrderDetailItem implements Serializable {
    private int level;
    private String skuName;
    private int period;
    private int unit;
    private ExtensionBean extensionInfo;
    private ExtensionBean targetExtensionInfo;
    private String itemProductName;
    private String ctrAlias;
    private String currencySymbol;
    private String payAmountYuan;
    private String diffPriceYuan;

    public int getLevel() {
        return level;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getPeriod() {
        return period;
    }

    public int getUnit() {
        return unit;
    }

    public ExtensionBean getExtensionInfo() {
        return extensionInfo;
    }

    public ExtensionBean getTargetExtensionInfo() {
        return targetExtensionInfo;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public String getDiffPriceYuan() {
        return diffPriceYuan;
    }
}
