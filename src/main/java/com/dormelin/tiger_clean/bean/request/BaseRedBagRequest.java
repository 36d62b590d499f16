package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Common part of the red-bag requests: the user, the app name and the red-bag type.
 */
public class BaseRedBagRequest extends BaseEntity {
    public String userUuid;
    public String appname;
    /**
     * This is the red-bag type code. It is 0 unless set.
     */
    public int type;

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public int getType() {
        return type;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setType(int type) {
        this.type = type;
    }
}
