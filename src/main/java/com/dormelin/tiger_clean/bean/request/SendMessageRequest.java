/*
 * Carries a user id, a phone number and an app name for a send-message request on a BaseEntity.
 * Each field is a public String with plain accessors.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class SendMessageRequest extends BaseEntity {
    public String userUuid;
    /**
     * Kept as a String, so leading zeros or a plus sign survive unchanged. Its format is not
     * checked anywhere in this class.
     */
    public String phone;
    public String appname;

    public String getAppname() {
        return appname;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
