/*
 * Carries three string identifiers and two boolean flags as a plain Serializable value object;
 * every field is read and written only through its getter and setter, with no checks, so any
 * string may be null and any flag false until a caller sets it.
 */
package com.hb.common.bean;

import java.io.Serializable;

public class SseBean implements Serializable {

    /**
     * 容器sessionID
     */
    private String ctrId;

    /**
     * 容器别名
     */
    private String ctrAlias;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 是否重置到初始
     */
    private boolean reset;

    /**
     * Defaults to false until setSuccess is called, so a freshly built instance reads as
     * unsuccessful.
     */
    private boolean success;

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isReset() {
        return reset;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
