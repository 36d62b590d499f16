/*
 * Configures step tiers as two side-by-side collections: a list of tier rewards and an int array
 * of thresholds.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

/**
 * Desc 步行步数策略
 * <p>
 */
public class StepStrategy extends BaseEntity {

    //"stepRewardInfos": 步数档位判断依据,    # 步数档位判断依据
    //"stepPlateKeyValues":[200,600,1000,2000] # 数值, 与stepRewardInfos一一对应, 作为判断依据。返回值大于上一级小于该值时, 即为该档位
    public List<StepRewardInfo> stepRewardInfos;
    /**
     * Index i here pairs with index i in stepRewardInfos. With [200,600,1000,2000], a count of 700
     * is above 600 and below 1000, so it falls in the third tier. The class does not link the two
     * collections, so callers must keep their lengths equal.
     */
    public int[] stepPlateKeyValues;

    public int[] getStepPlateKeyValues() {
        return stepPlateKeyValues;
    }

    public List<StepRewardInfo> getStepRewardInfos() {
        return stepRewardInfos;
    }

    public void setStepPlateKeyValues(int[] stepPlateKeyValues) {
        this.stepPlateKeyValues = stepPlateKeyValues;
    }

    public void setStepRewardInfos(List<StepRewardInfo> stepRewardInfos) {
        this.stepRewardInfos = stepRewardInfos;
    }
}
