/*
 * Holds a code, a device code and an app name for a login request on a BaseEntity. Each is a
 * public String with a getter and setter.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class WxLoginRequest extends BaseEntity {

    public String code;
    /**
     * Unlike the bind request, this class has no user id field. The device code and app name are
     * the only other values carried alongside the code.
     */
    public String deviceCode;
    public String appname;

    public String getAppname() {
        return appname;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
