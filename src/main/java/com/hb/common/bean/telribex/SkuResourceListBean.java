/*
 * Describes one SKU option with its upgrade target, stock and price text, optional ExtensionsBean
 * specs, a selection flag and a list of ContainerBean items. It can be Java-serialized or written
 * to a Parcel, where the nested ExtensionsBean and each ContainerBean are written by their own
 * Parcelable code.
 */
package com.hb.common.bean.telribex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hb.common.cloudphonebuy.ContainerPackageVoItem;

import java.io.Serializable;
import java.util.List;

public class SkuResourceListBean implements Serializable, Parcelable {

    private String skuCode;

    private String skuName;

    private int level;

    private String upgradeSkuCode;

    private String upgradeSkuName;

    private int upgradeLevel;

    private String saleStock;

    /**
     * Price is kept as text, like saleStock, so any arithmetic on it needs parsing by the caller.
     */
    private String groupUpgradePrice;

    /**
     * May be null; writeParcelable records the null so the Parcel constructor gets null back.
     */
    private ExtensionsBean extensions;

    private boolean select;

    /**
     * 套餐
     */
    private ContainerPackageVoItem phonePackage;

    /**
     * 列表
     */
    private List<ContainerBean> list;

    /**
     * Reads in the same order writeToParcel writes: strings and ints first, then extensions, the
     * select byte and finally the typed container list; a change to one side must be mirrored on
     * the other.
     */
    public SkuResourceListBean(Parcel in) {
        skuCode = in.readString();
        skuName = in.readString();
        level = in.readInt();
        upgradeSkuCode = in.readString();
        upgradeSkuName = in.readString();
        upgradeLevel = in.readInt();
        saleStock = in.readString();
        groupUpgradePrice = in.readString();
        // The ExtensionsBean class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        extensions = in.readParcelable(ExtensionsBean.class.getClassLoader());
        select = in.readByte() != 0;
        // Pairs with writeTypedList: each element is rebuilt through ContainerBean.CREATOR, and a
        // list written as null comes back null rather than empty.
        list = in.createTypedArrayList(ContainerBean.CREATOR);
    }

    /**
     * For building instances by hand; every field stays null, 0 or false until set.
     */
    public SkuResourceListBean() {
    }

    public static final Creator<SkuResourceListBean> CREATOR = new Creator<SkuResourceListBean>() {
        @Override
        public SkuResourceListBean createFromParcel(Parcel in) {
            return new SkuResourceListBean(in);
        }

        @Override
        public SkuResourceListBean[] newArray(int size) {
            return new SkuResourceListBean[size];
        }
    };

    public ExtensionsBean getExtensions() {
        return extensions;
    }

    public String getGroupUpgradePrice() {
        return groupUpgradePrice;
    }

    public int getLevel() {
        return level;
    }

    public List<ContainerBean> getList() {
        return list;
    }

    public ContainerPackageVoItem getPhonePackage() {
        return phonePackage;
    }

    public String getSaleStock() {
        return saleStock;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getUpgradeLevel() {
        return upgradeLevel;
    }

    public String getUpgradeSkuCode() {
        return upgradeSkuCode;
    }

    public String getUpgradeSkuName() {
        return upgradeSkuName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setExtensions(ExtensionsBean extensions) {
        this.extensions = extensions;
    }

    public void setGroupUpgradePrice(String groupUpgradePrice) {
        this.groupUpgradePrice = groupUpgradePrice;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Keeps the given list reference; writeToParcel later writes its contents element by element.
     */
    public void setList(List<ContainerBean> list) {
        this.list = list;
    }

    public void setPhonePackage(ContainerPackageVoItem phonePackage) {
        this.phonePackage = phonePackage;
    }

    public void setSaleStock(String saleStock) {
        this.saleStock = saleStock;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUpgradeLevel(int upgradeLevel) {
        this.upgradeLevel = upgradeLevel;
    }

    public void setUpgradeSkuCode(String upgradeSkuCode) {
        this.upgradeSkuCode = upgradeSkuCode;
    }

    public void setUpgradeSkuName(String upgradeSkuName) {
        this.upgradeSkuName = upgradeSkuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(skuCode);
        dest.writeString(skuName);
        dest.writeInt(level);
        dest.writeString(upgradeSkuCode);
        dest.writeString(upgradeSkuName);
        dest.writeInt(upgradeLevel);
        dest.writeString(saleStock);
        dest.writeString(groupUpgradePrice);
        // Passing flags through gives the nested ExtensionsBean the same write flags as this bean.
        dest.writeParcelable(extensions, flags);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeTypedList(list);
    }
}
