package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Claims the reward for reaching the target step number.
 */
public class GetStepTaskRewardRequest extends BaseEntity {
    public String userUuid;
    public String appname;
    /**
     * The step goal whose reward is claimed, not the user's current count. If it is never set, it
     * stays 0.
     */
    public int targetStepNum;

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public int getTargetStepNum() {
        return targetStepNum;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setTargetStepNum(int targetStepNum) {
        this.targetStepNum = targetStepNum;
    }
}
