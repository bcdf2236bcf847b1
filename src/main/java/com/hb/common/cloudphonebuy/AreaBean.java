package com.hb.common.cloudphonebuy;

import java.io.Serializable;

/**
 * An area whose pay methods can be listed.
 */
public class AreaBean implements Serializable {
    private String code;
    private String name;
    private boolean select;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
