/*
 * Holds a code, an app name and a user id for a bind request on a BaseEntity. Every field is a
 * public String with plain accessors.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class WxBindRequest extends BaseEntity {
    /**
     * Kept as an opaque String. This class neither reads nor checks its content.
     */
    public String code;
    public String appname;
    public String userUuid;

    public String getAppname() {
        return appname;
    }

    public String getCode() {
        return code;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
