package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Login of a known user by uuid; it also renews the session key.
 */
public class LoginUserRequest extends BaseEntity {
    /**
     * The uuid of an existing user; no app name is sent.
     */
    public String userUuid;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
