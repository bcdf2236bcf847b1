/*
 * Serializable node pairing a named, sortable entry and its sid with a list of ContainerBean
 * items. containerCount is its own field, set independently of the list, so its value and
 * containers.size() may differ.
 */
package com.hb.common.bean.telribex;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupTreeBean implements Serializable {
    private int containerCount;
    private ArrayList<ContainerBean> containers;
    private String name;
    private String sid;
    private int sort;

    public int getContainerCount() {
        return containerCount;
    }

    public ArrayList<ContainerBean> getContainers() {
        return containers;
    }

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public int getSort() {
        return sort;
    }

    public void setContainerCount(int containerCount) {
        this.containerCount = containerCount;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getContainers.
     */
    public void setContainers(ArrayList<ContainerBean> containers) {
        this.containers = containers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
