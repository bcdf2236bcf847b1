/*
 * Holds three spec strings (cpu, storage, ram) that can be Java-serialized or written to a Parcel;
 * SkuResourceListBean nests it through writeParcelable and readParcelable.
 */
package com.hb.common.bean.telribex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ExtensionsBean implements Parcelable, Serializable {

    public static final Creator<ExtensionsBean> CREATOR = new Creator<ExtensionsBean>() {
        @Override
        public ExtensionsBean createFromParcel(Parcel in) {
            return new ExtensionsBean(in);
        }

        @Override
        public ExtensionsBean[] newArray(int size) {
            return new ExtensionsBean[size];
        }
    };

    private String cpu;
    private String storage;
    private String ram;

    /**
     * The only constructor, so an instance can only come from a Parcel. It reads cpu, storage and
     * ram in the same order writeToParcel writes them; swapping either side silently exchanges the
     * values.
     */
    public ExtensionsBean(Parcel in) {
        cpu = in.readString();
        storage = in.readString();
        ram = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCpu() {
        return cpu;
    }

    public String getRam() {
        return ram;
    }

    public String getStorage() {
        return storage;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(cpu);
        parcel.writeString(storage);
        parcel.writeString(ram);
    }
}
