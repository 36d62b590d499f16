package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Asks for a reward to be multiplied: the multiple, the reason shown in the coin record, the
 * user and the app name.
 */
public class DoubleCoinRequest extends BaseEntity {
    /**
     * This is the factor applied to the reward; for example, 2 doubles it.
     */
    public int multiple;
    /**
     * This text is shown in the coin record for the added coins.
     */
    public String reason;
    public String userUuid;
    public String appname;

    public int getMultiple() {
        return multiple;
    }

    public String getReason() {
        return reason;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
