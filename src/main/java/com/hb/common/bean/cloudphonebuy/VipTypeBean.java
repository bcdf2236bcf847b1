package com.hb.common.bean.cloudphonebuy;

import java.io.Serializable;

/**
 * A VIP level chip: its name and whether it is the chosen one.
 */
public class VipTypeBean implements Serializable {
    public String name;
    public boolean select;

    public VipTypeBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
