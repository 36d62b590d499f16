/*
 * Holds only an app name on a BaseEntity, with no user id field, through a public field and its
 * accessors.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class QueryConfigRequestV2 extends BaseEntity {
    public String appname;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
