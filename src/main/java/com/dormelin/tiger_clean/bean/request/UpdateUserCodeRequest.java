/*
 * Pairs a user id with an invitation code for a code update on a BaseEntity. Both are public
 * fields with plain accessors.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class UpdateUserCodeRequest extends BaseEntity {
    public String userUuid;
    /**
     * Here the code is a primitive int, unlike the Integer in UpdateRequest. It reads 0 when unset
     * and cannot be null.
     */
    public int fatherInvatitionCode;

    public int getFatherInvatitionCode() {
        return fatherInvatitionCode;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setFatherInvatitionCode(int fatherInvatitionCode) {
        this.fatherInvatitionCode = fatherInvatitionCode;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
