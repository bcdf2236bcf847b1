/*
 * Holds one team entry as a plain mutable data object, with a getter and setter per field and no
 * logic.
 */
package com.hb.common.bean.login;

import java.io.Serializable;

public class TeamListBean implements Serializable {
    /**
     * lastLoginFlag, status and teamRole are raw ints with no defined range; an unset value reads
     * as 0.
     */
    private int lastLoginFlag;
    private String name;
    /**
     * root (boolean) and rootFlag (int) are separate fields. Neither setter updates the other, so
     * the two can disagree.
     */
    private boolean root;
    private int rootFlag;
    private int status;
    private String teamId;
    private int teamRole;

    public int getLastLoginFlag() {
        return this.lastLoginFlag;
    }

    public String getName() {
        return this.name;
    }

    public int getRootFlag() {
        return this.rootFlag;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public int getTeamRole() {
        return this.teamRole;
    }

    public boolean isRoot() {
        return this.root;
    }

    public void setLastLoginFlag(int lastLoginFlag) {
        this.lastLoginFlag = lastLoginFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public void setRootFlag(int rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamRole(int teamRole) {
        this.teamRole = teamRole;
    }
}
