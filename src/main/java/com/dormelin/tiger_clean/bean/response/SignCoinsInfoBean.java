/*
 * Records one check-in reward: the coins granted, the count of consecutive check-in days, and
 * whether doubling is offered. Until they are set, days reads as 0 and rewardDouble as false, so
 * an unfilled instance means no streak and no doubling.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 记录签到获取的金币数信息 实体类
 * <p>
 */
public class SignCoinsInfoBean extends BaseEntity {
    //"coin":1000,           // 签到任务获得金币数量
    public int coin;/*签到任务获得金币数量*/

    //"days":1,              // 连续签到天数
    public int days;/*连续签到天数*/

    //"rewardDouble":false   // 是否有奖励翻倍功能
    public boolean rewardDouble;/*是否有奖励翻倍功能*/

    public int getCoin() {
        return coin;
    }

    public int getDays() {
        return days;
    }

    public boolean isRewardDouble() {
        return rewardDouble;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setRewardDouble(boolean rewardDouble) {
        this.rewardDouble = rewardDouble;
    }
}
