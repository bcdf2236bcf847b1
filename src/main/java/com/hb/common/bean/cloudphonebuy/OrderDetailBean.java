/*
 * Holds one order's payment details as a mutable data object. Every field is private and reached
 * only through a matching getter and setter, and no method computes or checks anything. The only
 * constructor takes no arguments, so each instance starts with numbers at 0 and strings null and
 * is filled one setter at a time. A partly filled object is therefore ordinary state. It is
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field stops older serialized copies from reading back.
 */
package com.hb.common.bean.cloudphonebuy;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {
    /**
     * amount is an int while amountHkd and amountYuan are doubles. Nothing converts between the
     * three, so each holds exactly what its setter last received, or 0 and 0.0 when never set.
     */
    private int amount;
    private double amountHkd;
    private double amountYuan;
    /**
     * createTime and expires are longs but payTime is a String. They are stored separately with no
     * parsing, so comparing them needs conversion by the caller.
     */
    private long createTime;
    /**
     * currency, currencySymbol, currencyUnit and multiCurrencyDisplay are separate strings. No
     * code keeps them consistent with one another or with the amounts.
     */
    private String currency;
    private String currencySymbol;
    private String currencyUnit;
    private String description;
    private long expires;
    private String merchantOrderId;
    private String multiCurrencyDisplay;
    private String payIcon;
    private String payMethod;
    /**
     * payScene, payType, productType and status are raw ints. The class defines no allowed values,
     * so any int is accepted and 0 is what an unset field reads.
     */
    private int payScene;
    private String payTime;
    private int payType;
    private String payUrl;
    private String productName;
    private int productType;
    private String qrCodeUrl;
    private int status;
    private String transactionId;

    /**
     * Being the sole constructor, it means every instance is built empty and populated through
     * setters.
     */
    public OrderDetailBean() {

    }

    public int getAmount() {
        return amount;
    }

    public double getAmountHkd() {
        return amountHkd;
    }

    public double getAmountYuan() {
        return amountYuan;
    }

    public long getCreateTime() {
        return createTime;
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

    public String getDescription() {
        return description;
    }

    public long getExpires() {
        return expires;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public String getMultiCurrencyDisplay() {
        return multiCurrencyDisplay;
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

    public String getPayTime() {
        return payTime;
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

    public int getProductType() {
        return productType;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountHkd(double amountHkd) {
        this.amountHkd = amountHkd;
    }

    public void setAmountYuan(double amountYuan) {
        this.amountYuan = amountYuan;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public void setMultiCurrencyDisplay(String multiCurrencyDisplay) {
        this.multiCurrencyDisplay = multiCurrencyDisplay;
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

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
