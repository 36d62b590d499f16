/*
 * Holds a user id, an app name and an int flag for a luck request on top of BaseRequest. Values
 * arrive through the constructor and can later be read or replaced through the getters and
 * setters, or through the public fields directly.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseRequest;

public class LuckRequest extends BaseRequest {
    public String userUuid;
    public String appname;
    //是否获得特权
    public int isPrerogative;

    /**
     * Stores all three arguments as given, with no checks, so a null id or any int flag is
     * accepted.
     */
    public LuckRequest(String userUuid,String appname,int isPrerogative){
        this.userUuid=userUuid;
        this.appname=appname;
        this.isPrerogative=isPrerogative;
    }
    public String getAppname() {
        return appname;
    }

    public int getIsPrerogative() {
        return isPrerogative;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setIsPrerogative(int isPrerogative) {
        this.isPrerogative = isPrerogative;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
