/*
 * Holds an app name, a user id and a step count for a step bubble request on a BaseEntity. All
 * three are public fields with getters and setters.
 */
package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class StepBubbleRequest extends BaseEntity {
    public String appname;
    public String userUuid;
    /**
     * As a primitive int it reads 0 when unset. No range check is made, so negative values pass
     * through.
     */
    public int stepNum;

    public String getAppname() {
        return appname;
    }

    public int getStepNum() {
        return stepNum;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
