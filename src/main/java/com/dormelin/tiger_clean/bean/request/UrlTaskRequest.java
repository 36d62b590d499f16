/*
 * Carries a user id, a task id and an app name for a URL task request on a BaseEntity. Each field
 * is public with a getter and setter.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class UrlTaskRequest extends BaseEntity {
    public String userUuid;
    /**
     * Declared as a long, so it holds ids beyond the int range, and it reads 0 when never set.
     */
    public long taskId;
    public String appname;

    public String getAppname() {
        return appname;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
