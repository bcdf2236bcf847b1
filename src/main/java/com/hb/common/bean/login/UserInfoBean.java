/*
 * Holds one user's profile and settings as a plain mutable data object. Each private field has one
 * getter and one setter, nothing is validated, and unset fields read as null, false or 0. It is
 * Serializable with no declared serialVersionUID, so changing its fields stops earlier serialized
 * copies from reading back.
 */
package com.hb.common.bean.login;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {
    private String areaCode;
    /**
     * autoSdcardClear, realAuthFlag, teamAuthFlag and timerShutdown are plain booleans that stay
     * false until set.
     */
    private boolean autoSdcardClear;
    private String avatar;
    private String email;
    private String teamId;
    /**
     * expires is an int, so it holds at most 2,147,483,647. A larger long must be cast before
     * setExpires, and that cast wraps around.
     */
    private int expires;
    /**
     * The field name itself starts with is, so its accessors are isIsSetUpPwd and setIsSetUpPwd.
     * JavaBeans introspection therefore names the property isSetUpPwd, not setUpPwd.
     */
    private boolean isSetUpPwd;
    private String mobile;
    private String nickname;
    private String officeName;
    /**
     * permission is stored and returned by reference. Changes a caller makes to the list it passed
     * in or got back appear in this bean.
     */
    private List<String> permission;
    private boolean realAuthFlag;
    private String roleName;
    /**
     * rootFlag is an int with no defined values, and no other field here is derived from it.
     */
    private int rootFlag;
    private boolean teamAuthFlag;
    private String teamName;
    private boolean timerShutdown;
    private String userId;

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getEmail() {
        return this.email;
    }

    public int getExpires() {
        return this.expires;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOfficeName() {
        return this.officeName;
    }

    public List<String> getPermission() {
        return this.permission;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public int getRootFlag() {
        return this.rootFlag;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isAutoSdcardClear() {
        return this.autoSdcardClear;
    }

    public boolean isIsSetUpPwd() {
        return this.isSetUpPwd;
    }

    public boolean isRealAuthFlag() {
        return this.realAuthFlag;
    }

    public boolean isTeamAuthFlag() {
        return this.teamAuthFlag;
    }

    public boolean isTimerShutdown() {
        return this.timerShutdown;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAutoSdcardClear(boolean autoSdcardClear) {
        this.autoSdcardClear = autoSdcardClear;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setIsSetUpPwd(boolean isSetUpPwd) {
        this.isSetUpPwd = isSetUpPwd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setPermission(List<String> permission) {
        this.permission = permission;
    }

    public void setRealAuthFlag(boolean realAuthFlag) {
        this.realAuthFlag = realAuthFlag;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRootFlag(int rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setTeamAuthFlag(boolean teamAuthFlag) {
        this.teamAuthFlag = teamAuthFlag;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTimerShutdown(boolean timerShutdown) {
        this.timerShutdown = timerShutdown;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
