/*
 * Holds a user id and an app name as public fields with plain accessors. Unlike its neighbours it
 * extends no base class and keeps the default constructor.
 */
package com.dormelin.tiger_clean.bean.request;

public class MinePacketDetailRequest {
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
