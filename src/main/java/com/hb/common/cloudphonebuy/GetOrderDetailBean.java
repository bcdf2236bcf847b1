package com.hb.common.cloudphonebuy;

import java.util.List;
import java.io.Serializable;

/**
 * An order as the server keeps it. orderStatus 1 waiting, 2 completed, 3 failed, 4 cancelled; payStatus 1 in progress, 2 paid, 3 failed.
 */
public class GetOrderDetailBean implements Serializable {
    private String orderNo;
    private int productType;
    private int optType;
    private int orderStatus;
    private int payStatus;
    private int num;
    private String currencySymbol;
    private String payAmountYuan;
    private String totalAmountYuan;
    private String discountAmount;
    private long createTime;
    private List<GetOrderDetailItem> subList;

    public String getOrderNo() {
        return orderNo;
    }

    public int getProductType() {
        return productType;
    }

    public int getOptType() {
        return optType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getNum() {
        return num;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public String getTotalAmountYuan() {
        return totalAmountYuan;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<GetOrderDetailItem> getSubList() {
        return subList;
    }
}
