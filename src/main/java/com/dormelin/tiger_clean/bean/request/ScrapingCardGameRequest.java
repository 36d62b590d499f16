/*
 * Holds a user id, an app name and an int id for a scraping card game request on a BaseEntity.
 * Each field is public with plain accessors.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class ScrapingCardGameRequest extends BaseEntity {
    public String userUuid;
    public String appname;
    /**
     * Since this is a primitive int, an id that is never set reads as 0 rather than null.
     */
    public int id;

    public String getAppname() {
        return appname;
    }

    public int getId() {
        return id;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
