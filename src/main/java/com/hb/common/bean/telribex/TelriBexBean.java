package com.hb.common.bean.telribex;

import entity.LogUploader;

import java.io.Serializable;

/**
 * Item that carries only a view type, which getItemType returns unchanged.
 */
public class TelriBexBean implements LogUploader, Serializable {

    public TelriBexBean(int type) {
        this.type = type;
    }

    private int type;


    @Override
    public int getItemType() {
        return type;
    }
}
