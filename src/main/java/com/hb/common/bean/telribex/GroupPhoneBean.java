/*
 * List row for a multi-type adapter with the same public id, name, time and select fields as
 * AccreditGroupBean but no type-and-name constructor; getItemType returns the type passed to
 * whichever constructor ran.
 */
package com.hb.common.bean.telribex;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GroupPhoneBean implements MultiItemEntity, Serializable {

        public GroupPhoneBean(int aType) {
        this.type = aType;
    }

    public GroupPhoneBean(int aType, String str, String memberId) {
        this.type = aType;
        this.name = str;
        this.id = memberId;
    }
    public GroupPhoneBean(int aType, String str, long tiem) {
        this.type = aType;
        this.time = tiem;
        this.name = str;
    }


    private int type;

    public String id;

    public String name;

    public long time;

    public boolean select;

    @Override
    public int getItemType() {
        return type;
    }
}
