/*
 * Response entity holding a single usk string value with a getter and setter.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class UskResponse extends BaseEntity {
    public String usk;

    public String getUsk() {
        return usk;
    }

    public void setUsk(String usk) {
        this.usk = usk;
    }
}
