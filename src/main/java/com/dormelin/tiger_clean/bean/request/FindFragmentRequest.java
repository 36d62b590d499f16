package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Asks for the current debris (pieces) round of the user.
 */
public class FindFragmentRequest extends BaseEntity {
    public String userUuid;
    public String appname;

    /**
     * This is the only constructor, so both values are given when the request is made.
     */
    public FindFragmentRequest(String userUuid, String appname) {
        this.userUuid = userUuid;
        this.appname = appname;
    }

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
