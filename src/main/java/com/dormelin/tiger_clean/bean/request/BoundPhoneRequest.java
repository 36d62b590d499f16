package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Binds the phone the verification code was sent to; the code is sent as a number.
 */
public class BoundPhoneRequest extends BaseEntity {
    /**
     * The code must be all digits and fit in an int. Leading zeros are not kept, so "0123" is sent
     * as 123.
     */
    public int code;
    public String userUuid;
    public String appname;

    public int getCode() {
        return code;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
