/*
 * Pairs a reward coin amount with a step increment for one step tier, as listed in StepStrategy.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 配置中步数奖励数值
 * <p>
 */
public class StepRewardInfo extends BaseEntity {
    public int rewardCoin;//该档位步数增加奖励金币数量,见字段TargetStepStrategy
    public int stepNum;//到达该档位步数后增加的步数，见字段StepValues

    /**
     * This is the only constructor, so every instance carries both values and no no-argument form
     * exists.
     */
    public StepRewardInfo(int rewardCoin, int stepNum) {
        this.rewardCoin = rewardCoin;
        this.stepNum = stepNum;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }
}
