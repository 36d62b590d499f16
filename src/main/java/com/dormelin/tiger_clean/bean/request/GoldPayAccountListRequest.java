package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Asks for the withdrawal grades of the user.
 */
public class GoldPayAccountListRequest extends BaseEntity {
    public String appname;
    public String userUuid;

    /**
     * This is the only constructor, and both arguments are Strings, so a swapped appname and
     * userUuid still compiles. Keep appname first.
     */
    public GoldPayAccountListRequest(String appname, String userUuid) {
        this.appname = appname;
        this.userUuid = userUuid;
    }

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
