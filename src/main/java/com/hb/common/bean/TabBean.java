package com.hb.common.bean;

/**
 * One bottom tab: its icon (a drawable, usually a selector) and its name.
 */
public class TabBean {
    private final int icon;
    private final String name;

    public TabBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
