/*
 * Holds the details of one member account as a plain serializable bean: its identity (userId,
 * name, avatar, remark), the containers it can reach, its menu permission tree and its user-group
 * definition. Each field is set and read only through its matching setter and getter, with no
 * checks or derived values, so any field that is never set stays null.
 */
package com.hb.common.bean.mine.member;

import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.UserGroupAccreditBean;

import java.io.Serializable;
import java.util.List;

/**
 * 成员用户
 */
public class WebAccountDetailBean implements Serializable {

    private String avatar;

    /**
     * The setters store the list reference they are given, so later changes the caller makes to
     * that list also show up here.
     */
    private List<ContainerBean> containerList;
    private List<WebAccountMenuAuthBean> menuTree;
    private String name;
    private String remark;
    // user group define
    private UserGroupAccreditBean roleDefine;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public List<ContainerBean> getContainerList() {
        return containerList;
    }

    public List<WebAccountMenuAuthBean> getMenuTree() {
        return menuTree;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public UserGroupAccreditBean getRoleDefine() {
        return roleDefine;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContainerList(List<ContainerBean> containerList) {
        this.containerList = containerList;
    }

    public void setMenuTree(List<WebAccountMenuAuthBean> menuTree) {
        this.menuTree = menuTree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleDefine(UserGroupAccreditBean roleDefine) {
        this.roleDefine = roleDefine;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
