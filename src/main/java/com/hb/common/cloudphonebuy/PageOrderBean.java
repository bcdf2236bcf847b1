/*
 * Represents one entry of the user's order list. By implementing MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, it tells a multi-type list adapter which row layout to
 * use through getItemType, which derives the type from productType and optType together. All other
 * members are plain getters and setters with no checks. Some values take different types than in
 * the other order beans, such as level and payAmountYuan being strings here.
 */
package com.hb.common.cloudphonebuy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 我的订单
 */
public class PageOrderBean implements MultiItemEntity, Serializable {

    private String currency;
    private String currencyName;
    private int discountAmount;
    /**
     * extensionInfo uses the same ExtensionBean type as the extensions field of
     * ContainerSkuListItem.
     */
    private ExtensionBean extensionInfo;
    private String itemProductName;
    private String level;
    private int num;
    private int optType;
    private String orderNo;
    /**
     * orderStatus and payStatus are separate ints, and getItemType ignores both, so the row type
     * does not change as an order moves between statuses.
     */
    private int orderStatus;
    /**
     * payAmount and discountAmount are ints while payAmountYuan is a string; they are set
     * independently and nothing here converts one into another.
     */
    private int payAmount;
    private String payAmountYuan;
    private int payStatus;
    private int period;
    private String productName;
    private int productType;
    private String skuCode;
    private String skuName;
    /**
     * unit is an int here, unlike the string unit in OrderCommonBean.
     */
    private int unit;


    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public ExtensionBean getExtensionInfo() {
        return extensionInfo;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    // Item view type combines productType and optType
    @Override
    public int getItemType() {
        // Each branch tests an exact pair and returns productType times 10 plus optType, so
        // productType 1 with optType 7 gives 17 and productType 3 with optType 1 gives 31.
        if (productType == 1 && optType == 1) {
            return 11;
        } else if (productType == 1 && optType == 2) {
            return 12;
        } else if (productType == 1 && optType == 7) {
            return 17;
        } else if (productType == 3 && optType == 1) {
            return 31;
        } else if (productType == 6 && optType == 1) {
            return 61;
        } else {
            return 0;
        }
    }

    public String getLevel() {
        return level;
    }

    public int getNum() {
        return num;
    }

    public int getOptType() {
        return optType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPeriod() {
        return period;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getUnit() {
        return unit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExtensionInfo(ExtensionBean extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmountYuan(String payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
