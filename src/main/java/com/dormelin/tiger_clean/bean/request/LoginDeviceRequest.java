package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Device login: the device code and the app name. The server creates a user for an unknown
 * device and returns the same user for a known one.
 */
public class LoginDeviceRequest extends BaseEntity {
    /**
     * The same code must be sent on every login for the server to return the same user.
     */
    public String deviceCode;
    public String appname;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getAppname() {
        return appname;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
