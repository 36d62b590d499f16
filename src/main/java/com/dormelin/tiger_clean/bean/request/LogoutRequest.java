package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Logout of the user on this device.
 */
public class LogoutRequest extends BaseEntity {
    /**
     * Both the device and the user are sent, while LoginUserRequest sends only the uuid.
     */
    public String deviceCode;
    public String userUuid;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
