/*
 * Carries one order line: its type, name, unit price, quantity, amount, product/SKU/package codes,
 * currency symbol and unit, a level and a list of SKU groups. It can be filled field by field
 * through setters, or mostly at once through the ten-argument constructor. After using that
 * constructor, level and skuGroupsBeanList still need their own setters.
 */
package com.hb.common.cloudphonebuy;

import com.hb.common.bean.cloudphonebuy.SkuGroupsBean;

import java.io.Serializable;
import java.util.List;

public class OrderCommonBean implements Serializable {

    private String name;
    private int type;
    private double price;
    private int num;
    private double money;
    private String productCode;
    private String skuCode;
    private String packageCode;
    private String symbol;
    private String unit;
    private int level;
    private List<SkuGroupsBean> skuGroupsBeanList;

    /**
     * The no-argument constructor leaves numbers at 0 and references at null, so each field must
     * be filled through its setter.
     */
    public OrderCommonBean() {
    }

    /**
     * Takes type before name, unlike the field order, so arguments must be passed in this order.
     * Money is stored as given and is not computed from price and num: price 9.9 with num 2 keeps
     * whatever money was passed rather than 19.8.
     */
    public OrderCommonBean(int type, String name, double price, int num, double money,
                           String productCode, String skuCode, String packageCode, String symbol, String unit) {
        this.type = type;
        this.name = name;
        this.price = price;
        this.num = num;
        this.money = money;
        this.productCode = productCode;
        this.skuCode = skuCode;
        this.packageCode = packageCode;
        this.symbol = symbol;
        this.unit = unit;
    }

    public int getLevel() {
        return level;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public double getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public List<SkuGroupsBean> getSkuGroupsBeanList() {
        return skuGroupsBeanList;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuGroupsBeanList(List<SkuGroupsBean> skuGroupsBeanList) {
        this.skuGroupsBeanList = skuGroupsBeanList;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
