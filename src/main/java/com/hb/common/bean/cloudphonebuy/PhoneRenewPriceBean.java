package com.hb.common.bean.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * The price of a renewal of several devices.
 */
public class PhoneRenewPriceBean implements Serializable {
    private double totalFavorablePriceYuan;
    private int totalContainerCount;
    private String currencySymbol;
    private String currencyUnit;
    private List<SkuGroupResultsBean> skuGroupResults;

    public double getTotalFavorablePriceYuan() {
        return totalFavorablePriceYuan;
    }

    public int getTotalContainerCount() {
        return totalContainerCount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public List<SkuGroupResultsBean> getSkuGroupResults() {
        return skuGroupResults;
    }
}
