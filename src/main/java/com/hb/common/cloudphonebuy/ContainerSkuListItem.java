/*
 * Describes one selectable SKU entry as a serializable bean: its name and code, price, stock,
 * level, tag data, extension bean and a selected flag. Fields are exposed only through plain
 * getters and setters that neither validate nor derive anything, so unset numbers read as 0,
 * selected reads as false and references read as null.
 */
package com.hb.common.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

public class ContainerSkuListItem implements Serializable {

    private String appList;
    private String des;
    private ExtensionBean extensions;
    private int level;
    /**
     * Price and saleStock are ints, and nothing here turns price into unitPriceStr, which is a
     * separate string set on its own.
     */
    private int price;
    private int saleStock;
    /**
     * The flag is read through isSelected and is stored per item only, so nothing in this class
     * clears it on other entries when one entry is selected.
     */
    private boolean selected;
    private String skuCode;
    private String skuName;
    /**
     * tagList and tags are kept apart, so setting one neither fills nor changes the other.
     */
    private List<String> tagList;
    private String tags;
    private String unAppList;
    private String unitPriceStr;


    public String getAppList() {
        return appList;
    }

    public String getDes() {
        return des;
    }

    public ExtensionBean getExtensions() {
        return extensions;
    }

    public int getLevel() {
        return level;
    }

    public int getPrice() {
        return price;
    }

    public int getSaleStock() {
        return saleStock;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTags() {
        return tags;
    }

    public String getUnAppList() {
        return unAppList;
    }

    public String getUnitPriceStr() {
        return unitPriceStr;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppList(String appList) {
        this.appList = appList;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setExtensions(ExtensionBean extensions) {
        this.extensions = extensions;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSaleStock(int saleStock) {
        this.saleStock = saleStock;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUnAppList(String unAppList) {
        this.unAppList = unAppList;
    }

    public void setUnitPriceStr(String unitPriceStr) {
        this.unitPriceStr = unitPriceStr;
    }
}
