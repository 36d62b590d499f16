/*
 * Holds an app name and a user id for an idiom detail query on a BaseEntity. The class declares no
 * no-argument constructor, so every instance must be built with both values, which remain
 * changeable later.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class QueryIdiomDetailRequest extends BaseEntity {
    public String userUuid;
    public String appname;

    /**
     * Takes appname first and userUuid second, the reverse of the field order, so swapping these
     * two String arguments still compiles.
     */
    public QueryIdiomDetailRequest(String appname, String userUuid) {
        this.appname = appname;
        this.userUuid = userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
