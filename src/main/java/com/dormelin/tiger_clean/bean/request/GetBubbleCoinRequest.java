package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

/**
 * Claims a coin bubble on the walk page. multiple is the reward multiple (1 without a video).
 */
public class GetBubbleCoinRequest extends BaseEntity {
    /**
     * Both identify the account; bubbleId selects the bubble being claimed.
     */
    public String userUuid;
    public String appname;
    public int bubbleId;
    /**
     * An unset multiple stays 0, not 1, so a request without a video must set 1 explicitly.
     */
    public int multiple;

    public String getUserUuid() {
        return userUuid;
    }

    public String getAppname() {
        return appname;
    }

    public int getBubbleId() {
        return bubbleId;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setBubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }
}
