package com.dormelin.tiger_clean.bean.event;

import com.dormelin.tiger_clean.bean.response.UserInfo;

/**
 * Posted after the user info changed.
 */
public class UpdateUserInfoEvent {
    /**
     * This holds the user info as it is after the change.
     */
    public UserInfo userInfo;

    public UpdateUserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
