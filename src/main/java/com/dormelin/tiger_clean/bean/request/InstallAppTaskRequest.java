package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Request for the install-app task reward: the user and the app name.
 */
public class InstallAppTaskRequest extends BaseEntity {
    /**
     * Both fields stay null until set; this class has only the default constructor.
     */
    public String userUuid;
    public String appname;

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
