/*
 * Carries a user id, an app name and an int count for a packet rain request built on BaseRequest.
 * All three are set together in the constructor and stay open to change afterwards through setters
 * or the public fields.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseRequest;

public class PacketRainRequest extends BaseRequest {
    public String userUuid;
    public String appname;
    public int count;

    /**
     * Copies the arguments straight into the fields, so a zero or negative count is not rejected
     * here.
     */
    public PacketRainRequest(String userUuid,String appname,int count){
        this.userUuid=userUuid;
        this.appname=appname;
        this.count=count;
    }
    public String getAppname() {
        return appname;
    }

    public int getCount() {
        return count;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
