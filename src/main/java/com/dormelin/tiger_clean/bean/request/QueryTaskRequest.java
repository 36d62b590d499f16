/*
 * Holds a user id and an app name for a task query on a BaseEntity. The public fields and their
 * getters and setters read and write the same values.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class QueryTaskRequest extends BaseEntity {
    public String userUuid;
    public String appname;

    public String getAppname() {
        return appname;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
