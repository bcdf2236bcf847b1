/*
 * Models one row of a multi-type list: the int given to every constructor becomes the view type
 * returned by getItemType, while the public id, name, time and select fields hold row data that
 * each constructor fills only in part.
 */
package com.hb.common.bean.telribex;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AccreditGroupBean implements MultiItemEntity, Serializable {

        public AccreditGroupBean(int aType) {
        this.type = aType;
    }

    public AccreditGroupBean(int aType, String str) {
        this.type = aType;
        this.name = str;
    }

    public AccreditGroupBean(int aType, String str, String memberId) {
        this.type = aType;
        this.name = str;
        this.id = memberId;
    }
    public AccreditGroupBean(int aType, String str, long tiem) {
        this.type = aType;
        this.time = tiem;
        this.name = str;
    }


    private int type;

    public String id;

    public String name;

    public long time;

    /**
     * Starts false and, being public, can be toggled directly without a setter.
     */
    public boolean select;

    @Override
    public int getItemType() {
        return type;
    }
}
