/*
 * Represents one selectable file row for a multi-type list adapter, pairing a path with a selected
 * flag and an int type.
 */
package com.hb.common.bean.mine.cloud_drive;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * getItemType is tied to type, so setType also changes the item type that MultiItemEntity callers see.
 */
public class AddFileBean implements MultiItemEntity, Serializable {
    private String path;
    private boolean selected;
    private int type;

    /**
     * Leaves path null, selected false and type 0, so the item type reads 0 until setType runs.
     */
    public AddFileBean() {

    }

    public AddFileBean(String path, boolean selected, int type) {
        this.path = path;
        this.selected = selected;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return getType();
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
