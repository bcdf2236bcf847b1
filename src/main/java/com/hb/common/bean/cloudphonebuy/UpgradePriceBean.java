package com.hb.common.bean.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * The price of an upgrade of several devices.
 */
public class UpgradePriceBean implements Serializable {
    private String totalUpgradePriceYuan;
    private String currencySymbol;
    private List<UpgradeDetailsBean> upgradeDetails;

    public String getTotalUpgradePriceYuan() {
        return totalUpgradePriceYuan;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public List<UpgradeDetailsBean> getUpgradeDetails() {
        return upgradeDetails;
    }
}
