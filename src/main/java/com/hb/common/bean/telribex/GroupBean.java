/*
 * Multi-type list item whose constructor fixes the view type reported by getItemType, while sid,
 * groupName and a select flag are filled afterwards through setters.
 */
package com.hb.common.bean.telribex;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GroupBean implements MultiItemEntity, Serializable {


    public GroupBean(int type) {
        this.type = type;
    }

    private int type;
    private String sid;

    private String groupName;

    /**
     * Starts false; setSelect is its only mutator.
     */
    private boolean select;

    public String getGroupName() {
        return groupName;
    }

    public String getSid() {
        return sid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
