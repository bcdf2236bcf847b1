/*
 * Holds the result of creating an order: order number, transaction id, amounts, currency details,
 * payment method, type and scene, payment and QR code links, product name, description and expiry
 * time. It is a serializable bean with only plain getters and setters. Every value comes from
 * whoever fills it, and no field is checked or derived from another.
 */
package com.hb.common.cloudphonebuy;

import java.io.Serializable;

public class OrderCreateBean implements Serializable {

    private String currency;
    private String currencySymbol;
    private String currencyUnit;
    private String description;
    /**
     * Stored as a long; nothing in this class compares it with the current time or marks the order
     * as expired.
     */
    private long expireTime;
    private String orderNo;
    /**
     * The amount is kept twice, as the int payAmount and the double payAmountYuan. The two are set
     * separately and nothing here keeps them consistent, so code that changes one must also set
     * the other.
     */
    private int payAmount;
    private double payAmountYuan;
    private String payIcon;
    private String payMethod;
    /**
     * payScene and payType are raw ints with no named constants here; their meaning comes from the
     * code that sets and reads them.
     */
    private int payScene;
    private int payType;
    private String payUrl;
    private String productName;
    private String qrcodeUrl;
    private String transactionId;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getDescription() {
        return description;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public double getPayAmountYuan() {
        return payAmountYuan;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public int getPayScene() {
        return payScene;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getTransactionId() {
        return transactionId;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmountYuan(double payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayScene(int payScene) {
        this.payScene = payScene;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
