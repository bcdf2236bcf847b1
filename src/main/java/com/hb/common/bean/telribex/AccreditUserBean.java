/*
 * Models a multi-type list row with the same public fields as AccreditGroupBean, but is also
 * Parcelable, so it can travel in an Android Parcel as well as through Java serialization;
 * getItemType returns the type given at construction.
 */
package com.hb.common.bean.telribex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AccreditUserBean implements MultiItemEntity, Parcelable, Serializable {

    /**
     * Android looks this static field up by name when unparcelling; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<AccreditUserBean> CREATOR = new Creator<AccreditUserBean>() {
        @Override
        public AccreditUserBean createFromParcel(Parcel in) {
            return new AccreditUserBean(in);
        }

        @Override
        public AccreditUserBean[] newArray(int size) {
            return new AccreditUserBean[size];
        }
    };

    public AccreditUserBean(int aType) {
        this.type = aType;
    }

    public AccreditUserBean(int aType, String str) {
        this.type = aType;
        this.name = str;
    }

    public AccreditUserBean(int aType, String str, String memberId) {
        this.type = aType;
        this.name = str;
        this.id = memberId;
    }
    public AccreditUserBean(int aType, String str, long tiem) {
        this.type = aType;
        this.time = tiem;
        this.name = str;
    }


    private int type;
    public String id;
    public String name;
    public long time;
    public boolean select;

    /**
     * Reads fields in exactly the order writeToParcel writes them (type, select, time, name, id);
     * reordering either side shifts every later value into the wrong field.
     */
    public AccreditUserBean(Parcel in) {
        type = in.readInt();
        select = in.readByte() != 0;
        time = in.readLong();
        name = in.readString();
        id = in.readString();
    }

    @Override
    public int getItemType() {
        return type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(type);
        // The boolean travels as one byte, 1 for true and 0 for false, which the Parcel
        // constructor turns back with a non-zero test.
        parcel.writeByte((byte) (select ? 1 : 0));
        parcel.writeLong(time);
        parcel.writeString(name);
        parcel.writeString(id);
    }
}
