/*
 * Holds one configured value, the coin count granted on registration, which reads as 0 until set.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 注册奖励策略
 * <p>
 */
public class NewUserRewardStrategy extends BaseEntity {

    //"rewardCoinCount":3000  # 注册奖励金币数量
    public int rewardCoinCount;

    public int getRewardCoinCount() {
        return rewardCoinCount;
    }

    public void setRewardCoinCount(int rewardCoinCount) {
        this.rewardCoinCount = rewardCoinCount;
    }
}
