/*
 * Carries one SKU group record that can travel as a Serializable or as an Android Parcelable.
 * writeToParcel writes level, skuCode, skuName, packageCode, then containerSids. The Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor when the
 * framework rebuilds an instance.
 */
package com.hb.common.bean.cloudphonebuy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class SkuGroupsBean implements Serializable, Parcelable {
    /**
     * The Parcelable contract requires CREATOR as a public static field. newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<SkuGroupsBean> CREATOR = new Creator<SkuGroupsBean>() {
        @Override
        public SkuGroupsBean createFromParcel(Parcel in) {
            return new SkuGroupsBean(in);
        }

        @Override
        public SkuGroupsBean[] newArray(int size) {
            return new SkuGroupsBean[size];
        }
    };
    /**
     * containerSids is declared first but written and read last. Its position in the parcel
     * stream, not in this field list, is what must match.
     */
    private List<String> containerSids;

    private int level;
    private String skuCode;
    private String skuName;
    private String packageCode;

    public SkuGroupsBean() {
    }

    public SkuGroupsBean(Parcel in) {
        level = in.readInt();
        skuCode = in.readString();
        skuName = in.readString();
        packageCode = in.readString();
        // A null list written by writeStringList comes back as null here, and an empty list comes
        // back empty.
        containerSids = in.createStringArrayList();
    }

    public List<String> getContainerSids() {
        return containerSids;
    }

    public void setContainerSids(List<String> containerSids) {
        this.containerSids = containerSids;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(level);
        parcel.writeString(skuCode);
        parcel.writeString(skuName);
        parcel.writeString(packageCode);
        parcel.writeStringList(containerSids);
    }
}
