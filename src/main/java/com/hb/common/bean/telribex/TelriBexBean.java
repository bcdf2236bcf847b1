/*
 * Minimal multi-type list item that carries only the view type given to its constructor and
 * returns it from getItemType.
 */
package com.hb.common.bean.telribex;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TelriBexBean implements MultiItemEntity, Serializable {

    public TelriBexBean(int type) {
        this.type = type;
    }

    private int type;


    @Override
    public int getItemType() {
        return type;
    }
}
