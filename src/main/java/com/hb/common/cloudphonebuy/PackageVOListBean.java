/*
 * Describes one purchasable package: its code, name, linked SKU code, period and period unit,
 * original, discount and package prices, currency details and tag, plus a select flag. Apart from
 * select, which starts out explicitly false, every field keeps its Java default until its setter
 * is called. No getter computes or checks anything.
 */
package com.hb.common.cloudphonebuy;

import java.io.Serializable;

public class PackageVOListBean implements Serializable {

    private String code;
    private String currency;
    private String currencySymbol;
    private String currencyUnit;
    /**
     * The three prices are independent doubles. Setting originalPrice does not update
     * discountPrice or packagePrice, and nothing requires a discount price to be lower.
     */
    private double discountPrice;
    private double originalPrice;
    private String packageName;
    private double packagePrice;
    /**
     * period and periodUnit are separate ints, so a length such as period 3 only has meaning
     * together with the periodUnit value set beside it.
     */
    private int period;
    private int periodUnit;
    private String skuCode;
    private String tag;
    /**
     * The explicit false matches the default for a boolean field, and the flag is read through
     * isSelect.
     */
    private boolean select = false;

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public int getPeriod() {
        return period;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
